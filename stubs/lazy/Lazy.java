// Stands in for the Kotlin standard library's Lazy under the name the app imports; kotlin-stdlib's lazy() does the work.
package lazy;

public interface Lazy {
    Object getValue();
}
