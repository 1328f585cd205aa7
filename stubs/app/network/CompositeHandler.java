// Stand-in for Firebase Remote Config's step that drops a task's result once it succeeded.
package app.network;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import configcache.ConfigBundle;

public final class CompositeHandler implements SuccessContinuation<ConfigBundle, Void> {
    public final int kind;

    public CompositeHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(ConfigBundle result) {
        return Tasks.forResult(null);
    }
}
