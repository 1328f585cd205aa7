// Stand-in for Play Billing's product details query parameters.
package app.sync;

import java.util.List;

public final class ProductDetailsRequest {
    public final List<ProductQuery> products;

    /** builder is the app's MultiTypeAdapter, whose public field target holds the products. */
    @SuppressWarnings("unchecked")
    public ProductDetailsRequest(Object builder) {
        try {
            this.products = (List<ProductQuery>) builder.getClass().getField("target").get(builder);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No product list in " + builder, e);
        }
    }
}
