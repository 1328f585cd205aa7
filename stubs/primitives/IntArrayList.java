// Stands in for a library's internals that no job of this app reaches.
package primitives;

public final class IntArrayList {
    public int[] array;
    public int start;
    public int end;
}
