// Stands in for a library's internals that no job of this app reaches.
package app.util;

public final class CombinedSetView {
    public final FrozenSet first;
    public final FrozenSet second;

    public CombinedSetView(FrozenSet first, FrozenSet second) {
        this.first = first;
        this.second = second;
    }
}
