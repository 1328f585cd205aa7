// Stands in for the Kotlin standard library's sortedWith under the name the app imports; kotlin-stdlib does the work.
package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ListSortUtils {
    private ListSortUtils() {
    }

    public static List sortedWithComparator(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static List sortWith(Iterable items, Comparator comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }
}
