// Stands in for a library's internals that no job of this app reaches.
package app.runner;

import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.concurrent.Executor;

public final class CompletionRunnable implements Runnable {
    public final Runnable runnable;
    public final Executor executor;
    public final TaskCompletionSource source;
    public final int kind;

    public CompletionRunnable(Runnable runnable, Executor executor, TaskCompletionSource source, int kind) {
        this.runnable = runnable;
        this.executor = executor;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            runnable.run();
            source.trySetResult(null);
        } catch (RuntimeException e) {
            source.trySetException(e);
        }
    }
}
