// Stands in for a library's internals that no job of this app reaches.
package context;

public interface Context {
}
