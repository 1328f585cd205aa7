// Stand-in for Play Billing's pending-purchases settings.
package app.sync;

public final class PendingPurchasesBuilder {
    public boolean enableOneTimeProducts;
    public boolean enablePrepaidPlans;
}
