// Stand-in for Play Billing's Purchase: its JSON is c.
package com.android.billingclient.api;

import org.json.JSONObject;

public final class Purchase {
    public final JSONObject c;

    public Purchase(JSONObject json) {
        this.c = json;
    }

    public String getPurchaseToken() {
        return c.optString("purchaseToken", null);
    }
}
