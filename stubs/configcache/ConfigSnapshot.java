// Stand-in for Firebase Remote Config's cache of one config container (kept in memory).
package configcache;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigSnapshot {
    ConfigBundle bundle;

    public Task<ConfigBundle> put(ConfigBundle bundle) {
        this.bundle = bundle;
        return Tasks.forResult(bundle);
    }

    public Task<ConfigBundle> getTask() {
        return Tasks.forResult(bundle);
    }
}
