// Stands in for a library's internals that no job of this app reaches.
package coroutines;

import kotlin.coroutines.Continuation;

public interface TaskContinuation extends Continuation {
    boolean cancel(Throwable cause);
}
