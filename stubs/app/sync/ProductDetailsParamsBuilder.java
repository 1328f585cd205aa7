// Stand-in for Play Billing's subscription settings of a purchase flow.
package app.sync;

public final class ProductDetailsParamsBuilder {
    public boolean offerTokenEnabled;
}
