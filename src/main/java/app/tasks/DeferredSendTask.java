/*
 * Defers a crash-report send behind a Callable. When awaitResult is set, call queues a
 * ReportRunnable built from the stored manager and task onto the manager's executor, and otherwise
 * it does nothing. Either way it returns null.
 */
package app.tasks;

import com.google.android.gms.tasks.TaskCompletionSource;

import app.report.ReportManager;
import app.report.ReportRunnable;
import app.report.TaskAwaiter;
import app.runner.CompletionRunnable;
import app.model.ReportTask;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class DeferredSendTask implements Callable {
    public final boolean awaitResult;
    public final ReportManager reportManager;
    public final ReportTask task;

    public DeferredSendTask(boolean awaitResult, ReportManager reportManager, ReportTask reportTask) {
        this.awaitResult = awaitResult;
        this.reportManager = reportManager;
        this.task = reportTask;
    }

    @Override
    public final Object call() {
        // When awaitResult is false, no work is scheduled at all.
        if (this.awaitResult) {
            ReportRunnable runnable = new ReportRunnable(2, this.reportManager, this.task);
            ExecutorService executorService = TaskAwaiter.executor;
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            Executor executor = this.reportManager.executor;
            // The runnable is not run directly; it goes to the manager's executor inside a
            // CompletionRunnable, which is also given that same executor and the completion
            // source.
            executor.execute(new CompletionRunnable(runnable, executor, taskCompletionSource, 5));
            taskCompletionSource.getTask();
        }
        return null;
    }
}
