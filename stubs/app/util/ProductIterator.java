// Stand-in for Play Billing's immutable list iterator.
package app.util;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ProductIterator implements Iterator {
    private final Object[] items;
    private int next;

    ProductIterator(Object[] items, int start) {
        this.items = items;
        this.next = start;
    }

    @Override
    public boolean hasNext() {
        return next < items.length;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return items[next++];
    }
}
