// Stands in for a library's internals that no job of this app reaches.
package androidx.fragment.app;

public final class a_2 {
    public static void t(Object value) {
        throw new IllegalStateException(String.valueOf(value));
    }
}
