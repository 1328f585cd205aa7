// Stands in for a library's internals that no job of this app reaches.
package app.util;

public final class EmptyArrays {
    public static final Object[] objects = new Object[0];
}
