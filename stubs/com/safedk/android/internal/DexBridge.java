// Stand-in for SafeDK's DexBridge: the application hook only logs.
package com.safedk.android.internal;

import android.content.Context;
import android.util.Log;

public final class DexBridge {
    public static void appClassOnCreateBefore(Context application) {
        Log.d("SafeDK", "application created: " + application.getPackageName());
    }
}
