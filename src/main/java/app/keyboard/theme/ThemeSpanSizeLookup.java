/*
 * Lets native ad rows fill both columns of the two-column theme grid. A null entry at a position
 * in the fragment's ad list takes 2 spans, and a theme takes 1.
 */
package app.keyboard.theme;

import android.util.Log;

import androidx.recyclerview.widget.GridLayoutManager;

public final class ThemeSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final ThemeListFragment fragment;

    public ThemeSpanSizeLookup(ThemeListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int pos) {
        Log.i("imainsd", " pos = " + pos + "  array  = " + fragment.arrayListThemeAds.get(pos));
        return fragment.arrayListThemeAds.get(pos) == null ? 2 : 1;
    }
}
