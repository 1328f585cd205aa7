// Stands in for a library's internals that no job of this app reaches.
package components;

public final class DependencyKey {
    public final Qualified qualified;
    public final boolean isSet;

    public DependencyKey(Qualified qualified, boolean isSet) {
        this.qualified = qualified;
        this.isSet = isSet;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DependencyKey && ((DependencyKey) other).qualified.equals(qualified)
                && ((DependencyKey) other).isSet == isSet;
    }

    @Override
    public int hashCode() {
        return qualified.hashCode() * 2 + (isSet ? 1 : 0);
    }
}
