// Stands in for a library's internals that no job of this app reaches.
package app.report;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class BackgroundWorker {
    public final Executor executor = Executors.newSingleThreadExecutor();

    public Task submit(Callable callable) {
        return Tasks.call(executor, callable);
    }
}
