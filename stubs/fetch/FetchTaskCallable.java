// Stand-in for Firebase Remote Config's fetch task: the server's values are the system properties
// remoteconfig.KEY=VALUE (none set: an empty config).
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configcache.ConfigBundle;
import configcache.ConfigFetcher;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This makes no network call and ignores the minimum fetch interval and the headers, so every call
 * fetches anew, unlike Firebase, which throttles fetches within that interval.
 */
public final class FetchTaskCallable implements Continuation<ConfigBundle, Task<ConfigBundle>> {
    public final ConfigFetcher fetcher;
    public final long minimumFetchIntervalSeconds;
    public final Map<String, String> headers;

    public FetchTaskCallable(ConfigFetcher fetcher, long minimumFetchIntervalSeconds, Map<String, String> headers) {
        this.fetcher = fetcher;
        this.minimumFetchIntervalSeconds = minimumFetchIntervalSeconds;
        this.headers = headers;
    }

    @Override
    public Task<ConfigBundle> then(Task<ConfigBundle> cached) {
        JSONObject values = new JSONObject();
        try {
            for (String name : System.getProperties().stringPropertyNames()) {
                if (name.startsWith("remoteconfig.")) {
                    values.put(name.substring("remoteconfig.".length()), System.getProperty(name));
                }
            }
        } catch (JSONException e) {
            return Tasks.forException(e);
        }
        return fetcher.fetchStore.put(new ConfigBundle(values));
    }
}
