// Stands in for a library's internals that no job of this app reaches.
package filters;

import predicates.Condition;

public interface ElementFilter extends Condition {
}
