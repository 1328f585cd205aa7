/*
 * Tests the request that loads the theme catalogue into DualKeyboardApp.cache. Each test starts
 * ThemeServerFixture's server and stops it afterwards. A good fetch should leave a map from
 * category to its themes, ordered by priority, and a wrong bearer token should leave the cache
 * null.
 */
package com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fenrolia.bioskeyboard.DualKeyboardApp;
import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.ThemeServerFixture;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KeyboardThemesRequestTest {
    @Before
    public void startServer() throws IOException {
        ThemeServerFixture.start();
    }

    @After
    public void stopServer() {
        ThemeServerFixture.stop();
    }

    @Test
    public void catalogueLandsWhereTheThemesScreenReadsItByPriority() {
        ThemeServerFixture.fetchCatalogue(true);
        List<String> categories = new ArrayList<>();
        List<Integer> themes = new ArrayList<>();
        // Walks the cache in its iteration order, collecting each category's name and the ids of
        // its themes in turn; both lists must come out in priority order, not in name or id order.
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) DualKeyboardApp.cache).entrySet()) {
            categories.add(((KeyboardData) entry.getKey()).getName());
            for (Object theme : (List<?>) entry.getValue()) {
                themes.add(((KeyboardProperities) theme).getId());
            }
        }
        assertEquals(Arrays.asList("Bright", "Classic", "Dark"), categories);
        assertEquals(Arrays.asList(21, 22, 11, 12, 31), themes);
        // The second theme of the first category ("Bright") is id 22 in the list above; it must be
        // marked paid and have a background URL ending in its image path.
        KeyboardProperities gold = ((KeyboardData) DualKeyboardApp.cache.keySet().iterator().next()).getKeyboards().get(1);
        assertTrue(gold.isPaid());
        // Passing the background as the message shows the actual value if the check fails.
        assertTrue(gold.getBackground(), gold.getBackground().endsWith("/images/gold_background.png"));
    }

    @Test
    public void wrongTokenIsRefused() {
        // A wrong bearer token is refused, so the cache is never filled.
        ThemeServerFixture.request("Bearer wrong", false);
        assertNull(DualKeyboardApp.cache);
    }
}
