// Stand-in for Play Billing's pricing phase.
package app.sync;

public final class PricingPhase {
    public final String formattedPrice;
    public final String currencyCode;

    public PricingPhase(String formattedPrice, String currencyCode) {
        this.formattedPrice = formattedPrice;
        this.currencyCode = currencyCode;
    }
}
