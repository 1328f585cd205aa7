// Stands in for a library's internals that no job of this app reaches.
package app.typeadapters;

public final class ObjectAdapterFactory {
    public final int kind;

    public ObjectAdapterFactory(int kind) {
        this.kind = kind;
    }
}
