// Stands in for a library's internals that no job of this app reaches.
package components;

public final class Qualified {
}
