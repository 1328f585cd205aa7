/*
 * Keeps an object array with a size and a shared flag; ensureCapacity grows the array or takes a
 * private copy before any write.
 */
package app.util;

import java.util.Arrays;

public abstract class GrowableArray extends CoreUtils {
    public Object[] elements;
    public boolean shared;
    public int size;

    public final void ensureCapacity(int minCapacity) {
        Object[] current = this.elements;
        if (current.length < minCapacity) {
            this.elements = Arrays.copyOf(current, GrowableArray.expandedCapacity(current.length, minCapacity));
        } else if (!this.shared) {
            return;
        } else {
            this.elements = this.elements.clone();
        }
        this.shared = false;
    }
}
