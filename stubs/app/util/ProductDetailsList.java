// Stand-in for Play Billing's immutable list.
package app.util;

import java.util.AbstractCollection;
import java.util.Iterator;

public final class ProductDetailsList extends AbstractCollection {
    private final Object[] items;

    public ProductDetailsList(Object... items) {
        this.items = items.clone();
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override
    public int size() {
        return items.length;
    }

    public ProductIterator listIterator(int start) {
        return new ProductIterator(items, start);
    }
}
