// Stand-in for Play Billing's product details query parameters.
package app.sync;

import app.tasks.MultiTypeAdapter;

import java.util.List;

public final class ProductDetailsRequest {
    public final List<ProductQuery> products;

    /** builder is the app's MultiTypeAdapter, whose target holds the products. */
    @SuppressWarnings("unchecked")
    public ProductDetailsRequest(MultiTypeAdapter builder) {
        this.products = (List<ProductQuery>) builder.target;
    }
}
