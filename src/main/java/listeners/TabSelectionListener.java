/*
 * Restyles the custom view of a tab as the selection moves. Selecting a tab stores its position in
 * the static dualEThemesActivity.selectedTheme and gives it the selected text colour, a bold
 * typeface and the selector drawable. Unselecting a tab restores the plain colour, the normal
 * typeface and a flat background colour. target is cast to Activity on each call, so it must be
 * one.
 */
package listeners;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.dualEThemesActivity;
import com.google.android.material.tabs.TabLayout;

/**
 * Kind 0: restyles the themes screen's tabs (custom views R.layout.dual_tab_item) as the selection
 * moves, as CustomTabSelector does for the server tabs; target is the screen.
 */
public final class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final Object target;
    public final int kind;

    public TabSelectionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Stores the 0-based position, so selecting the second tab sets it to 1.
        dualEThemesActivity.selectedTheme = tab.getPosition();
        // Every tab needs a custom view holding tab_text and tab_background, or these lookups
        // fail.
        View view = tab.getCustomView();
        TextView title = view.findViewById(R.id.tab_text);
        title.setTextColor(((Activity) target).getResources().getColor(R.color.tab_text_selected));
        title.setTypeface(Typeface.DEFAULT_BOLD);
        view.findViewById(R.id.tab_background).setBackgroundResource(R.drawable.dual_tab_selector_background);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        View view = tab.getCustomView();
        TextView title = view.findViewById(R.id.tab_text);
        title.setTextColor(((Activity) target).getResources().getColor(R.color.tab_text_unselected));
        title.setTypeface(Typeface.DEFAULT);
        // A flat colour replaces the selector drawable that was set when the tab was selected.
        view.findViewById(R.id.tab_background)
                .setBackgroundColor(((Activity) target).getResources().getColor(R.color.tab_unselected_background));
    }

    /**
     * A reselected tab is already styled as selected, so nothing changes.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
