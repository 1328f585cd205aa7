// Stand-in for Play Billing's connection listener.
package app.sync;

public interface SyncCallback {
    void launchSubscriptionFlow(BillingResult billingResult);
}
