// Stands in for a library's internals that no job of this app reaches.
package predicates;

import java.util.List;

public final class AndCondition implements Condition {
    public final List components;

    public AndCondition(List components) {
        this.components = components;
    }

    @Override
    public boolean apply(Object input) {
        for (Object component : components) {
            if (!((Condition) component).apply(input)) {
                return false;
            }
        }
        return true;
    }
}
