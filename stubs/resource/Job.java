// Stands in for a library's internals that no job of this app reaches.
package resource;

public interface Job {
    Object get();

    void recycle();
}
