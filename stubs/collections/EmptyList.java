// Stands in for a library's internals that no job of this app reaches.
package collections;

import java.util.Collections;
import java.util.List;

public final class EmptyList {
    public static final List instance = Collections.emptyList();
}
