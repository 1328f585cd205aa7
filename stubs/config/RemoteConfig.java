// Stand-in for FirebaseRemoteConfig: on activation the fetched values (system properties
// remoteconfig.KEY) over the stored defaults become the active values.
package config;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import concurrent.DirectExecutor;
import configcache.ConfigBundle;
import configcache.ConfigCacheManager;
import configcache.ConfigFetcher;
import configcache.ConfigMetadata;
import configcache.ConfigSnapshot;

import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public final class RemoteConfig {
    public final Context context;
    public final Executor executor = DirectExecutor.INSTANCE;
    public final ConfigSnapshot defaultsStore = new ConfigSnapshot();
    public final ConfigCacheManager cacheManager = new ConfigCacheManager(new ConfigSnapshot(), defaultsStore);
    public final ConfigFetcher fetchHandler;

    RemoteConfig(Context context) {
        this.context = context.getApplicationContext();
        this.fetchHandler = new ConfigFetcher(new ConfigMetadata(
                this.context.getSharedPreferences("remote_config_settings", Context.MODE_PRIVATE)));
    }

    /** The defaults, overlaid with what the last fetch brought, become the active values. */
    public Task<Boolean> activate() {
        // This always resolves to true, whereas FirebaseRemoteConfig's activate resolves to false
        // when no newer fetched config exists.
        JSONObject active = new JSONObject();
        try {
            copyInto(active, ConfigCacheManager.containerOf(defaultsStore));
            copyInto(active, ConfigCacheManager.containerOf(fetchHandler.fetchStore));
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        cacheManager.activeSnapshot.put(new ConfigBundle(active));
        return Tasks.forResult(true);
    }

    /** The active value, else the default; "true" and "1" read as true; a missing key as false. */
    public boolean getBoolean(String key) {
        String value = ConfigCacheManager.valueOf(cacheManager.activeSnapshot, key);
        if (value == null) {
            value = ConfigCacheManager.valueOf(cacheManager.defaultSnapshot, key);
        }
        if (value == null) {
            ConfigCacheManager.logTypeMismatch(key, "Boolean");
            return false;
        }
        // Only "true" in any case and "1" count as true here; Firebase also accepts t, yes, y and
        // on.
        return "true".equalsIgnoreCase(value) || "1".equals(value);
    }

    private static void copyInto(JSONObject target, ConfigBundle bundle) throws JSONException {
        if (bundle == null) {
            return;
        }
        for (Iterator<String> keys = bundle.json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            target.put(key, bundle.json.get(key));
        }
    }
}
