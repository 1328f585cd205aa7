/*
 * Holds the BillingHelper given at construction next to a new, empty raw HashMap cache, both
 * exposed as public final fields.
 */
package app.cache;

import android.content.Context;

import java.util.HashMap;

import payment.BillingHelper;

public final class CacheHolder {
    public final BillingHelper billingHelper;
    public final HashMap cache;

    public CacheHolder(Context context, BillingHelper billingHelper) {
        cache = new HashMap();
        this.billingHelper = billingHelper;
    }
}
