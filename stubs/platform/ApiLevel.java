// Stands in for a library's internals that no job of this app reaches.
package platform;

import android.os.Build;

public final class ApiLevel {
    public static final Integer value = Build.VERSION.SDK_INT;
}
