// Stand-in for the builder of Play Billing's query product.
package app.sync;

public final class ProductQueryBuilder {
    public String productId;
    public String productType;

    /**
     * Unlike Play Billing, a missing id or type is not rejected here.
     */
    public ProductQuery build() {
        return new ProductQuery(productId, productType);
    }
}
