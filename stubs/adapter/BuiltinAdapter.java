// Stands in for a library's internals that no job of this app reaches.
package adapter;

public final class BuiltinAdapter implements ValueAdapter {
    public final int kind;

    public BuiltinAdapter(int kind) {
        this.kind = kind;
    }

    public ValueAdapter wrapped() {
        return this;
    }
}
