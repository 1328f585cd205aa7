// Stands in for a library's internals that no job of this app reaches.
package parsing;

public final class ParsableByteArray {
    public final byte[] data;

    public ParsableByteArray(int length) {
        this.data = new byte[length];
    }
}
