// Stand-in for Play Billing's product of a purchase flow (product details b, offer token c; j() builds it).
package android.support.v4.media;

import app.sync.ProductDetails;

public final class k_2 {
    public ProductDetails b;
    public String c;

    /**
     * Unlike Play Billing, a subscription without offer token c passes here.
     */
    public k_2 j() {
        if (b == null) {
            throw new IllegalArgumentException("A purchase flow product needs its product details.");
        }
        return this;
    }
}
