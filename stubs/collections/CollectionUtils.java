// Stands in for the Kotlin standard library's collectionSizeOrDefault under the name the app imports.
package collections;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** The size of a collection; 10 for any other iterable, as kotlin-stdlib guesses. */
    public static int collectionSize(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }
}
