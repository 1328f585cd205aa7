// Stands in for a library's internals that no job of this app reaches.
package app.media;

public final class TrackGroupSet {
    public int length;
}
