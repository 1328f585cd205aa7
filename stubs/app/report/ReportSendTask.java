// Stands in for a library's internals that no job of this app reaches.
package app.report;

import app.model.ReportTask;
import java.util.concurrent.Callable;

public final class ReportSendTask implements Callable {
    public final ReportController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final ReportTask task;

    public ReportSendTask(ReportController controller, long timestamp, Throwable throwable, Thread thread, ReportTask task) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.task = task;
    }

    @Override
    public Object call() {
        return null;
    }
}
