/*
 * Checks that the main menu's entries and drawer items start the expected screens, and that back
 * goes through an exit dialog. setUp clears the static interstitial fields before building the
 * activity, so ad state from an earlier test cannot carry over. tap clicks a view, runs two
 * seconds of main looper time, then reads the next started intent. It returns that intent's class
 * name or, for an intent with no component, its data string.
 */
package com.fenrolia.bioskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import app.ads.InterstitialAdManager;
import com.fenrolia.bioskeyboard.activate.ActivateKeyboardActivity;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;
import com.fenrolia.bioskeyboard.biosTemplate.BiosTestActivity;
import com.fenrolia.bioskeyboard.dualService.languages.KeyboardLanguageActivity;
import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.LoadServerThemeActivity;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity main;

    @Before
    public void setUp() {
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loadingInterstitial = false;
        InterstitialAdManager.maxInterstitial = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private String tap(int id) {
        main.findViewById(id).performClick();
        // The two-second idle lets any delayed start run before the intent is read. If nothing
        // started, next is null and the test fails there.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(main).getNextStartedActivity();
        // The rate item starts a URI intent with no component, so its data string is returned
        // instead.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void menuEntriesAndDrawerItemsOpenTheirScreens() {
        assertEquals(KbFontActivity.class.getName(), tap(R.id.bio));
        assertEquals(BiosTestActivity.class.getName(), tap(R.id.bios_menu));
        assertEquals(LoadServerThemeActivity.class.getName(), tap(R.id.keyboard_language));
        assertEquals(KeyboardLanguageActivity.class.getName(), tap(R.id.kb_language_menu));
        assertEquals(EventsSubscriptionThemActivity.class.getName(), tap(R.id.i));

        assertEquals(ActivateKeyboardActivity.class.getName(), tap(R.id.activate_item));
        assertEquals(dualEThemesActivity.class.getName(), tap(R.id.themes_item));
        assertEquals(BiosTestActivity.class.getName(), tap(R.id.bios));
        // The rate item opens the store's details link for the app's own package id.
        assertEquals("market://details?id=com.fenrolia.bioskeyboard", tap(R.id.rate));
        assertEquals(AppLanguageSelectionActivity.class.getName(), tap(R.id.app_language));
        // After these taps the menu is finishing. It is checked once, after the app language item,
        // which is tapped last.
        assertTrue(main.isFinishing());
    }

    @Test
    public void backShowsTheExitDialogWhoseCancelStaysAndExitFinishes() {
        // The first back shows the exit dialog. Cancel dismisses it and leaves the menu running.
        main.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.cancel).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        // A second back shows a new dialog. getLatestDialog returns it, and its exit button
        // finishes the menu.
        ShadowDialog.getLatestDialog().findViewById(R.id.exit).performClick();
        assertTrue(main.isFinishing());
    }
}
