// Stand-in for Play Billing's AcknowledgePurchaseResponseListener.
package app.sync;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
