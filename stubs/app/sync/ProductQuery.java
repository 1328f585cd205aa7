// Stand-in for Play Billing's product of a details query.
package app.sync;

public final class ProductQuery {
    public final String productId;
    public final String productType;

    ProductQuery(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
