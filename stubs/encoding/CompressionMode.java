// Stands in for a library's internals that no job of this app reaches.
package encoding;

public enum CompressionMode {
    DEFAULT
}
