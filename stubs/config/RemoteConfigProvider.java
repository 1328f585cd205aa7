// Stand-in for Firebase Remote Config's component: hands out the app's one RemoteConfig.
package config;

import android.content.Context;

public final class RemoteConfigProvider {
    private final Context context;
    private RemoteConfig instance;

    public RemoteConfigProvider(Context context) {
        this.context = context;
    }

    public RemoteConfig getInstance() {
        if (instance == null) {
            instance = new RemoteConfig(context);
        }
        return instance;
    }
}
