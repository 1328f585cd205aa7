// Stands in for a library's internals that no job of this app reaches.
package app.player;

import java.util.ArrayList;
import java.util.List;

public final class SourceHolder {
    public final List activePeriodIds = new ArrayList();
    public Object uid;
    public int firstWindowIndex;
}
