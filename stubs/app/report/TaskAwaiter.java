// Stands in for a library's internals that no job of this app reaches.
package app.report;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskAwaiter {
    public static final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static Object await(Task task) throws ExecutionException, InterruptedException {
        return Tasks.await(task);
    }
}
