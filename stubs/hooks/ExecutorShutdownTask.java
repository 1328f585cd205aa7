// Stands in for a library's internals that no job of this app reaches.
package hooks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

public final class ExecutorShutdownTask implements Runnable {
    public final String name;
    public final ExecutorService executorService;
    public final TimeUnit timeUnit;

    public ExecutorShutdownTask(String name, ExecutorService executorService, TimeUnit timeUnit) {
        this.name = name;
        this.executorService = executorService;
        this.timeUnit = timeUnit;
    }

    @Override
    public void run() {
        executorService.shutdown();
        try {
            executorService.awaitTermination(2, timeUnit);
        } catch (InterruptedException e) {
            executorService.shutdownNow();
        }
    }
}
