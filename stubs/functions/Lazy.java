// Stands in for a library's internals that no job of this app reaches.
package functions;

public interface Lazy {
    Object get();
}
