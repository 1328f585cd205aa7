// Stands in for a library's internals that no job of this app reaches.
package predicates;

public interface Condition {
    boolean apply(Object input);
}
