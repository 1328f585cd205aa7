// Stands in for a library's internals that no job of this app reaches.
package errors;

public class InvalidDataException extends Exception {
}
