// Stands in for a library's internals that no job of this app reaches.
package support;

public final class Failures {
    public static void fail(Object element) {
        throw new IllegalStateException(String.valueOf(element));
    }
}
