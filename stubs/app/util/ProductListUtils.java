// Stand-in for Play Billing's immutable list factories.
package app.util;

public final class ProductListUtils {
    public static ProductDetailsList of(Object... items) {
        return new ProductDetailsList(items);
    }

    public static ProductDetailsList toProductList(Object item) {
        return new ProductDetailsList(item);
    }
}
