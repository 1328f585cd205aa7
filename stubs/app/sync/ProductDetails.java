// Stand-in for Play Billing's ProductDetails of a subscription with one offer.
package app.sync;

import java.util.ArrayList;
import java.util.List;

public final class ProductDetails {
    public final String productId;
    /** The subscription offers, also read as offers. */
    public final List<OfferDetails> subscriptionOfferDetails = new ArrayList<>();
    public final List<OfferDetails> offers = subscriptionOfferDetails;

    public ProductDetails(String productId, String formattedPrice, String currencyCode) {
        this.productId = productId;
        subscriptionOfferDetails.add(new OfferDetails("offer-" + productId, new PricingPhase(formattedPrice, currencyCode)));
    }

    /** A subscription has no one-time offer. */
    public OfferDetails getOneTimePurchaseOfferDetails() {
        return null;
    }
}
