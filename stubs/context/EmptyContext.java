// Stands in for a library's internals that no job of this app reaches.
package context;

public final class EmptyContext implements Context {
    public static final EmptyContext instance = new EmptyContext();
}
