/*
 * Pairs a theme download activity with an item index as a ThemeDownloadCallback; both values are
 * final and set only at construction.
 */
package app.keyboard.theme;

import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.DownloadThemeServerActivity;

import unnamed.ThemeDownloadCallback;

public final class ThemeDownloadArgs implements ThemeDownloadCallback {
    public final int index;

    public final DownloadThemeServerActivity activity;

    public ThemeDownloadArgs(DownloadThemeServerActivity activity, int index) {
        this.index = index;
        this.activity = activity;
    }
}
