// Stands in for a library's internals that no job of this app reaches.
package app.callbacks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class AdCallbackRunnable implements Continuation {
    public final Object owner;
    public final int kind;

    public AdCallbackRunnable(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) {
        return null;
    }
}
