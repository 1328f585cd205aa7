// Stands in for a library's internals that no job of this app reaches.
package callbacks;

import tasks.Task;

public interface Callback {
    void onTask(Task task);
}
