/*
 * Orders theme entries by priority for the theme list's sort, and treats a null entry the same as
 * a null priority.
 */
package app.keyboard.theme;

import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardProperities;

import java.util.Comparator;

public final class KeyboardPriorityComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        KeyboardProperities kp1 = (KeyboardProperities) o1;
        Integer priority1 = kp1 != null ? kp1.getPriority() : null;

        KeyboardProperities kp2 = (KeyboardProperities) o2;
        Integer priority2 = kp2 != null ? kp2.getPriority() : null;

        // Two nulls give 0 and a null sorts first; otherwise the order is numeric, so priorities 5
        // and 2 return a positive value and 2 comes first.
        return priority1 == priority2
                ? 0
                : priority1 == null
                ? -1
                : priority2 == null
                ? 1
                : priority1.compareTo(priority2);
    }
}
