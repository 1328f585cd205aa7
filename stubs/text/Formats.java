// Stands in for a library's internals that no job of this app reaches.
package text;

import java.util.Locale;

public final class Formats {
    public static String lenientFormat(String template, Object... args) {
        return String.format(Locale.ROOT, template, args);
    }
}
