package app.keyboard.theme;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Holds a reference to the host; as the tab strategy it names each tab after its category.
 */
public final class AdHost implements TabLayoutMediator.TabConfigurationStrategy {
    public final ServerKeyboardThemesFragment host;

    public AdHost(ServerKeyboardThemesFragment host) {
        this.host = host;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(host.categories.get(position));
    }
}
