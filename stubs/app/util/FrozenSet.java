// Stands in for a library's internals that no job of this app reaches.
package app.util;

import java.util.Set;

public interface FrozenSet extends Set {
}
