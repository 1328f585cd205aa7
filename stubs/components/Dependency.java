// Stands in for a library's internals that no job of this app reaches.
package components;

public final class Dependency {
    public Qualified target;
    public int type;
    public int injection;
}
