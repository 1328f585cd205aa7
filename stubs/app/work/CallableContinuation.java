// Stands in for a library's internals that no job of this app reaches.
package app.work;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Callable;

public final class CallableContinuation implements Continuation {
    public final Object owner;
    public final Callable callable;
    public final int kind;

    public CallableContinuation(Object owner, Callable callable, int kind) {
        this.owner = owner;
        this.callable = callable;
        this.kind = kind;
    }

    @Override
    public Object then(Task task) throws Exception {
        return callable.call();
    }
}
