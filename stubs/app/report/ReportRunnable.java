// Stands in for a library's internals that no job of this app reaches.
package app.report;

import app.model.ReportTask;

public final class ReportRunnable implements Runnable {
    public final int kind;
    public final ReportManager reportManager;
    public final ReportTask task;

    public ReportRunnable(int kind, ReportManager reportManager, ReportTask task) {
        this.kind = kind;
        this.reportManager = reportManager;
        this.task = task;
    }

    @Override
    public void run() {
    }
}
