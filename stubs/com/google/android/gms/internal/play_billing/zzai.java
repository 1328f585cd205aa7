// Stand-in for Play Billing's immutable list (zzj copies a collection).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzai {
    public static List zzj(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
