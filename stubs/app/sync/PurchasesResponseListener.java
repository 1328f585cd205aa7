// Stand-in for Play Billing's PurchasesResponseListener.
package app.sync;

import com.android.billingclient.api.Purchase;

import java.util.List;

public interface PurchasesResponseListener {
    void onPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
