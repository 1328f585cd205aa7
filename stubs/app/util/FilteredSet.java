// Stands in for a library's internals that no job of this app reaches.
package app.util;

import java.util.Collection;
import java.util.Set;
import predicates.Condition;

public class FilteredSet {
    public final Collection unfiltered;
    public final Condition predicate;

    public FilteredSet(Set unfiltered, Condition predicate) {
        this.unfiltered = unfiltered;
        this.predicate = predicate;
    }
}
