// Stands in for a library's internals that no job of this app reaches.
package input;

import java.io.EOFException;
import java.io.InterruptedIOException;

public interface ExtractorInput {
    boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) throws EOFException, InterruptedIOException;
}
