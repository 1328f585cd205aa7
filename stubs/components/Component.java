// Stands in for a library's internals that no job of this app reaches.
package components;

import java.util.HashSet;
import java.util.Set;

public final class Component {
    public final Set providedTypes = new HashSet();
    public final Set dependencies = new HashSet();
    public int type;
}
