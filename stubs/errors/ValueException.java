// Stands in for a library's internals that no job of this app reaches.
package errors;

public class ValueException extends RuntimeException {
    public ValueException(String message) {
        super(message);
    }
}
