/*
 * Gives each tab of a material TabLayout an inflated custom view titled from a list of strings,
 * and keeps each title's font, text colour and background in step with which tab is selected.
 * setCustomTab loads a bold and a regular font into fields, inflates one view per existing tab,
 * and styles tab 0 as selected. It then registers a listener that restyles a tab when it is
 * selected or unselected. The listener reads the fonts back through the getters, so the setters
 * change the fonts that later selection changes apply. The tab count is read once, so only tabs
 * already added when setCustomTab runs get a custom view.
 */
package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.fenrolia.bioskeyboard.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public final class CustomTabSelector {
    private Typeface typefaceSelected;
    private Typeface typefaceUnSelected;

    /**
     * Titles are matched to tabs by index with list.get(i), so the list needs an entry for every
     * tab; a shorter list throws IndexOutOfBoundsException at the first tab without one.
     */
    public final void setCustomTab(final Activity activity, TabLayout tabLayout,  List<String> list) {
        this.typefaceSelected = ResourcesCompat.getFont(activity, R.font.server_tab_bold);
        this.typefaceUnSelected = ResourcesCompat.getFont(activity, R.font.server_tab_regular);
        int tabCount = tabLayout.getTabCount();
        for (int i = 0; i < tabCount; ++i) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (tab != null) {
                // Inflating against tab.view with attachToRoot false gives the view its parent's
                // layout params without adding it; setCustomView below does the attaching.
                View customView = LayoutInflater.from(tab.view.getContext()).inflate(R.layout.item_server_tab, tab.view, false);
                // The tab view picks up the custom view as it is set.
                tab.setCustomView(customView);

                // The view is read back from the tab and then searched by id, so the layout must
                // contain both server_tab_title and server_tab_background.
                View tabCustomView = tab.getCustomView();
                TextView titleView = (TextView) tabCustomView.findViewById(R.id.server_tab_title);
                titleView.setText(list.get(i));
                // Only index 0 gets the selected look here; the other tabs keep the layout's
                // default look until the listener first unselects them.
                if (i == 0) {
                    titleView.setTextColor(activity.getResources().getColor(R.color.server_tab_selected_text));
                    titleView.setTypeface(this.typefaceSelected);
                    tabCustomView = tab.getCustomView();
                    ((LinearLayout) tabCustomView.findViewById(R.id.server_tab_background)).setBackgroundResource(R.drawable.server_tab_selected_bg);
                }
            }
        }

        // Reselecting an already selected tab changes nothing, because onTabReselected is empty.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected( TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected( TabLayout.Tab tab) {
                View tabCustomView = tab.getCustomView();
                TextView titleView = (TextView) tabCustomView.findViewById(R.id.server_tab_title);
                // The font comes from the getter at event time, not from a value captured at
                // setup.
                titleView.setTypeface(CustomTabSelector.this.getTypefaceSelected());
                titleView.setTextColor(activity.getResources().getColor(R.color.server_tab_selected_text));
                tabCustomView = tab.getCustomView();
                ((LinearLayout) tabCustomView.findViewById(R.id.server_tab_background)).setBackgroundResource(R.drawable.server_tab_selected_bg);
            }

            @Override
            public void onTabUnselected( TabLayout.Tab tab) {
                View tabCustomView = tab.getCustomView();
                TextView titleView = (TextView) tabCustomView.findViewById(R.id.server_tab_title);
                titleView.setTextColor(activity.getResources().getColor(R.color.server_tab_unselected_text));
                titleView.setTypeface(CustomTabSelector.this.getTypefaceUnSelected());
                // Unselecting sets a plain colour as the background, which replaces the selected
                // drawable set on select.
                tabCustomView = tab.getCustomView();
                ((LinearLayout) tabCustomView.findViewById(R.id.server_tab_background)).setBackgroundColor(activity.getResources().getColor(R.color.server_tab_unselected_bg));
            }
        });
    }

    public final Typeface getTypefaceSelected() {
        return this.typefaceSelected;
    }

    public final Typeface getTypefaceUnSelected() {
        return this.typefaceUnSelected;
    }

    /**
     * Affects only later selections; a tab already showing the selected style keeps its current
     * font.
     */
    public final void setTypefaceSelected( Typeface typefaceSelected) {
        this.typefaceSelected = typefaceSelected;
    }

    public final void setTypefaceUnSelected( Typeface typefaceUnSelected) {
        this.typefaceUnSelected = typefaceUnSelected;
    }
}
