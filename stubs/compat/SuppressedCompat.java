// Stands in for a library's internals that no job of this app reaches.
package compat;

import java.lang.reflect.Method;

public final class SuppressedCompat {
    public static Method addSuppressedMethod;

    static {
        try {
            addSuppressedMethod = Throwable.class.getMethod("addSuppressed", Throwable.class);
        } catch (NoSuchMethodException e) {
            addSuppressedMethod = null;
        }
    }
}
