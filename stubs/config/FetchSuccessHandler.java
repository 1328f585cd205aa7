// Stand-in for Firebase Remote Config's fetch-and-activate step: activates once the fetch succeeded.
package config;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

public final class FetchSuccessHandler implements SuccessContinuation<Void, Boolean> {
    public final RemoteConfig remoteConfig;

    public FetchSuccessHandler(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task<Boolean> then(Void fetched) {
        return remoteConfig.activate();
    }
}
