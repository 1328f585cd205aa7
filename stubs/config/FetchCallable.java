// Stand-in for Firebase Remote Config's settings task: stores the fetch settings.
package config;

import settings.ConfigSettings;

import java.util.concurrent.Callable;

public final class FetchCallable implements Callable<Void> {
    public final int kind;
    public final RemoteConfig remoteConfig;
    public final ConfigSettings settings;

    public FetchCallable(int kind, RemoteConfig remoteConfig, ConfigSettings settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.fetchHandler.metadata.prefs.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutSeconds)
                .putLong("max_retries", settings.maxRetries)
                .apply();
        return null;
    }
}
