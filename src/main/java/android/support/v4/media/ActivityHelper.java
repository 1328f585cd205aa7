package android.support.v4.media;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The unlocked fonts: "font_" + a style's class name set true in the "font_face_stylish"
 * preferences that FontManager and the keyboard read.
 */
public final class ActivityHelper {
    public final int kind;
    public final SharedPreferences prefs;

    /**
     * kind is only stored. Every instance writes to the same private "font_face_stylish" file
     * whatever kind it is given.
     */
    public ActivityHelper(Context context, int kind) {
        this.kind = kind;
        this.prefs = context.getSharedPreferences("font_face_stylish", Context.MODE_PRIVATE);
    }

    /** Marks the font whose key is given unlocked. */
    public void add(String key) {
        // apply() saves in the background. A read through prefs right after already sees true.
        prefs.edit().putBoolean(key, true).apply();
    }
}
