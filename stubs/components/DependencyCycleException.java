// Stands in for a library's internals that no job of this app reaches.
package components;

import java.util.List;

public final class DependencyCycleException extends RuntimeException {
    public DependencyCycleException(List components) {
        super("Dependency cycle detected: " + components);
    }
}
