package com.bumptech.glide;

import android.content.Context;
import android.util.Log;

/**
 * The app's analytics events. The analytics service itself can't be had here, so each event is
 * written to the log under the tag "AppEvent".
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void logEvent(Context context, String event) {
        Log.i("AppEvent", event);
    }

    public static void logEvent(Context context, String event, String value) {
        Log.i("AppEvent", event + ": " + value);
    }

    /**
     * Example: logEvent(c, "home", "open", "x") writes "home open: x" at info level.
     */
    public static void logEvent(Context context, String screen, String event, String value) {
        Log.i("AppEvent", screen + " " + event + ": " + value);
    }
}
