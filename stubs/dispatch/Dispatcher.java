// Stands in for a library's internals that no job of this app reaches.
package dispatch;

import callbacks.Callback;
import tasks.Task;

public final class Dispatcher {
    public static final Dispatcher shared = new Dispatcher();

    public void submit(Callback callback, Task task) {
        callback.onTask(task);
    }
}
