// Stands in for a library's internals that no job of this app reaches.
package app.report;

import java.util.concurrent.Executor;

public final class ReportManager {
    public Executor executor;
}
