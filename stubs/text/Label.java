// Stands in for a library's internals that no job of this app reaches.
package text;

public class Label {
    public String text;
}
