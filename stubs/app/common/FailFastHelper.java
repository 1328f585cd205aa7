// Stands in for a library's internals that no job of this app reaches.
package app.common;

public final class FailFastHelper {
    public static String concat(String first, String second) {
        return first + second;
    }

    public static void process(Object resource) {
    }
}
