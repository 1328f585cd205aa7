package model;

import com.fenrolia.bioskeyboard.R;

import java.util.Arrays;
import java.util.List;

/**
 * A built-in colour theme. "THEME" in ThemeSettings holds the chosen one's name, which is also the
 * name of its colour resource, so the keyboard finds the colour by that name.
 */
public final class ThemeItem {
    /** The colour themes, in the order the themes page lists them. */
    public static final List<ThemeItem> THEMES = Arrays.asList(
            new ThemeItem("theme_black", R.color.theme_black),
            new ThemeItem("theme_blue", R.color.theme_blue),
            new ThemeItem("theme_green", R.color.theme_green),
            new ThemeItem("theme_red", R.color.theme_red),
            new ThemeItem("theme_purple", R.color.theme_purple),
            new ThemeItem("theme_orange", R.color.theme_orange));

    /**
     * Must equal the name of the colour resource, e.g. "theme_blue" for R.color.theme_blue. The
     * constructor does not check this.
     */
    public final String themeName;
    public final int colorRes;

    public ThemeItem(String themeName, int colorRes) {
        this.themeName = themeName;
        this.colorRes = colorRes;
    }
}
