package settings;

import android.content.SharedPreferences;

/**
 * The keyboard's look: the "font_face_stylish" preferences that DualKeyboardApp opens, holding the
 * chosen font and the theme that the theme pickers write under "THEME".
 */
public final class ThemeSettings {
    public static ThemeSettings instance;
    public static SharedPreferences prefs;

    public final int kind;

    public ThemeSettings(int kind) {
        this.kind = kind;
    }

    /** The colour theme's name or the background image's URI last chosen, "" before any. */
    public static String getSelectedTheme() {
        // Reads the static prefs, which must be assigned before the first call.
        return prefs.getString("THEME", "");
    }
}
