// Stands in for a library's internals that no job of this app reaches.
package app.util;

import java.util.Objects;

public final class EqualityUtil {
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
