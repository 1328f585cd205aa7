// Stands in for a library's internals that no job of this app reaches.
package app.typeadapters;

import adapter.ValueAdapter;

public final class SingleTypeAdapterFactory {
    public final Class type;
    public final ValueAdapter adapter;
    public final int flag;

    public SingleTypeAdapterFactory(Class type, ValueAdapter adapter, int flag) {
        this.type = type;
        this.adapter = adapter;
        this.flag = flag;
    }
}
