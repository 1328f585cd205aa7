// Stand-in for Firebase Remote Config's settings store.
package configcache;

import android.content.SharedPreferences;

public final class ConfigMetadata {
    public final SharedPreferences prefs;

    public ConfigMetadata(SharedPreferences prefs) {
        this.prefs = prefs;
    }
}
