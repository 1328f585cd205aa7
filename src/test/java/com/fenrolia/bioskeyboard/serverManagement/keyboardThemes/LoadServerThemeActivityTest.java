/*
 * Checks the server themes screen against a local theme server: each test starts the server,
 * fetches the catalogue through the app's own request code, then opens LoadServerThemeActivity and
 * reads its tabs, pages and grids. Server and app statics are reset around every test, so one
 * test's catalogue or cache does not reach the next.
 */
package com.fenrolia.bioskeyboard.serverManagement.keyboardThemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.theme.ThemeListFragment;
import app.keyboard.theme.ThemeViewHolder;

import com.fenrolia.bioskeyboard.R;
import com.google.android.material.tabs.TabLayout;

import fragments.FallbackFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.Duration;

import themeserver.ThemeServer;

@RunWith(RobolectricTestRunner.class)
public class LoadServerThemeActivityTest {
    @Before
    public void startServer() throws IOException {
        // Binds a free port (0) and points DualKeyboardApp.apiUrl at it, so it must run before any
        // request.
        ThemeServerFixture.start();
    }

    @After
    public void stopServer() {
        ThemeServerFixture.stop();
    }

    @Test
    public void showsATabPerCategoryAndInEachTheGridOfItsThemes() {
        // Returns only once the answer sets MainActivity.showNativeFromServer to true, so
        // openThemes finds a catalogue.
        ThemeServerFixture.fetchCatalogue(true);
        LoadServerThemeActivity themes = ThemeServerFixture.openThemes();
        TabLayout tabs = themes.findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        // Order is checked as well as names, since the grid lookups below go by tab index.
        String[] names = {"Bright", "Classic", "Dark"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], ((TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.server_tab_title)).getText().toString());
        }
        RecyclerView bright = ThemeServerFixture.grid(themes, 0);
        assertEquals(2, bright.getAdapter().getItemCount());
        // Gold, the paid theme, wears the premium badge; Blue, a free one, does not.
        assertEquals(View.GONE, ((ThemeViewHolder) bright.findViewHolderForAdapterPosition(0)).premiumBadge.getVisibility());
        assertEquals(View.VISIBLE, ((ThemeViewHolder) bright.findViewHolderForAdapterPosition(1)).premiumBadge.getVisibility());

        // Selecting the third tab and letting a second pass gives the pager time to create that
        // page before grid reads its recyclerView.
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(1, ThemeServerFixture.grid(themes, 2).getAdapter().getItemCount());
    }

    @Test
    public void aPageWhoseViewIsMadeAgainListsEachThemeOnce() {
        ThemeServerFixture.fetchCatalogue(true);
        RecyclerView grid = ThemeServerFixture.grid(ThemeServerFixture.openThemes(), 0);
        ThemeListFragment page = (ThemeListFragment) FragmentManager.findFragment(grid);
        // Detach then attach with commitNow destroys and rebuilds the page's view at once; the
        // count must stay 2, not grow to 4.
        page.getParentFragmentManager().beginTransaction().detach(page).commitNow();
        page.getParentFragmentManager().beginTransaction().attach(page).commitNow();
        assertEquals(2, page.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void failedRequestLeavesTheFallbackPage() {
        // This fetch succeeds, so the fallback checked below must come from the later failed
        // request.
        ThemeServerFixture.fetchCatalogue(true);
        ThemeServer.stop();
        // With false, request sets the flag to true before sending and waits until the failed
        // answer sets it back to false.
        ThemeServerFixture.fetchCatalogue(false);
        LoadServerThemeActivity themes = Robolectric.buildActivity(LoadServerThemeActivity.class).setup().get();
        assertTrue(themes.getSupportFragmentManager().findFragmentById(R.id.adContainer) instanceof FallbackFragment);
    }
}
