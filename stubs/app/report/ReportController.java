// Stands in for a library's internals that no job of this app reaches.
package app.report;

public final class ReportController {
    public final BackgroundWorker worker = new BackgroundWorker();
}
