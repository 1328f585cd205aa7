// Stands in for a library's internals that no job of this app reaches.
package app.typeadapters;

import adapter.ValueAdapter;

public final class PairTypeAdapterFactory {
    public final Class type;
    public final Class otherType;
    public final ValueAdapter adapter;
    public final int flag;

    public PairTypeAdapterFactory(Class type, Class otherType, ValueAdapter adapter, int flag) {
        this.type = type;
        this.otherType = otherType;
        this.adapter = adapter;
        this.flag = flag;
    }
}
