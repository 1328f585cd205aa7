// Stand-in for Firebase Remote Config's value lookup over the active and the default configs.
package configcache;

import android.util.Log;

public final class ConfigCacheManager {
    public final ConfigSnapshot activeSnapshot;
    public final ConfigSnapshot defaultSnapshot;

    public ConfigCacheManager(ConfigSnapshot activeSnapshot, ConfigSnapshot defaultSnapshot) {
        this.activeSnapshot = activeSnapshot;
        this.defaultSnapshot = defaultSnapshot;
    }

    public static ConfigBundle containerOf(ConfigSnapshot snapshot) {
        return snapshot.bundle;
    }

    public static String valueOf(ConfigSnapshot snapshot, String key) {
        ConfigBundle bundle = containerOf(snapshot);
        return bundle == null ? null : bundle.json.optString(key, null);
    }

    public void removeKey(ConfigBundle bundle, String key) {
        if (bundle != null) {
            bundle.json.remove(key);
        }
    }

    public static void logTypeMismatch(String key, String type) {
        Log.w("FirebaseRemoteConfig", "No value of type " + type + " for the key " + key);
    }
}
