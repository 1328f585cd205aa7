// Stand-in for Firebase Remote Config's fetch task: with no server it completes with an empty config.
package fetch;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import configcache.ConfigBundle;
import configcache.ConfigFetcher;

import java.util.Map;

import org.json.JSONObject;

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
        return fetcher.fetchStore.put(new ConfigBundle(new JSONObject()));
    }
}
