// Stand-in for Firebase Remote Config's fetch handler; a fetch brings the values of the
// system properties remoteconfig.KEY (see fetch.FetchTaskCallable).
package configcache;

import concurrent.DirectExecutor;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetcher {
    public static final int[] backoffIntervals = {2, 4, 8, 16, 32, 64, 128, 256};
    /** Twelve hours, in seconds. */
    public static final long defaultMinFetchInterval = 43200L;

    public final ConfigMetadata metadata;
    public final Map<String, String> customHeaders = new HashMap<>();
    public final ConfigSnapshot fetchStore = new ConfigSnapshot();
    public final Executor executor = DirectExecutor.INSTANCE;

    public ConfigFetcher(ConfigMetadata metadata) {
        this.metadata = metadata;
    }
}
