// Stand-in for FirebaseApp: one app per process whose container holds the Remote Config provider.
package core;

import android.content.Context;

import config.RemoteConfigProvider;

import java.util.HashMap;
import java.util.Map;

public final class ComponentApp {
    private static final ComponentApp INSTANCE = new ComponentApp();
    public final Map<Class<?>, Object> container = new HashMap<>();
    private Context context;

    public static ComponentApp getInstance() {
        return INSTANCE;
    }

    /** Binds the components to the running application (Firebase does this from a provider at start). */
    public void ensureInitialized() {
        Context application;
        try {
            application = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No running application", e);
        }
        if (application != context) {
            context = application;
            container.put(RemoteConfigProvider.class, new RemoteConfigProvider(application));
        }
    }
}
