// Stands in for a library's internals that no job of this app reaches.
package app.util;

import java.util.SortedSet;
import predicates.Condition;

public final class FilteredSortedSet extends FilteredSet {
    public FilteredSortedSet(SortedSet unfiltered, Condition predicate) {
        super(unfiltered, predicate);
    }
}
