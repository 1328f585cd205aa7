/*
 * Exercises the font picker: what a tapped font does depending on whether it is unlocked and
 * whether video ads are on, and how back leaves the screen with or without the back interstitial.
 * setUp creates the app's providers and clears the static ad and launch flags. tearDown clears the
 * picker's static pending font and search query, which would otherwise leak into later tests.
 * tapFont is also used by the activation tests. It picks a row by comparing that style's formatted
 * 'a' with the keyboard's current label for 'a'.
 */
package com.fenrolia.bioskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.AppOpenManager;
import app.ads.InterstitialAdManager;
import app.fancy.TextStyle;
import app.fonts.FontManager;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.dualApplovinAds.VideoAdsActivity;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;

import host.AppRunner;
import prefs.PrefsHelper;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KbFontActivityTest {
    @Before
    public void setUp() throws Exception {
        AppRunner.createProviders();
        KbFontActivity.launchedFromKeyboard = false;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loadingInterstitial = false;
        AppOpenManager.isShowingAd = false;
    }

    @After
    public void tearDown() {
        KbFontActivity.pendingFont = null;
        KbFontActivity.searchQuery = "";
        KbFontActivity.launchedFromKeyboard = false;
        InterstitialAdManager.interstitialAd = null;
    }

    /** Taps the picker's first row whose style the keyboard doesn't type in yet. */
    public static TextStyle tapFont(KbFontActivity picker) {
        RecyclerView grid = picker.findViewById(R.id.bio_recycler_view);
        // The loop stops only at the first differing row. It relies on at least one visible row
        // having a style other than the keyboard's current one.
        for (int i = 0; ; i++) {
            View row = grid.getChildAt(i);
            TextStyle style = picker.adapter.fonts.get(grid.getChildAdapterPosition(row));
            // String.valueOf turns a null result (an unstyled key) into the text "null" so the two
            // sides can still be compared without throwing.
            if (!String.valueOf(style.formatChar('a', false)).equals(String.valueOf(FontManager.getInstance().getKeyLabel('a', false)))) {
                row.performClick();
                return style;
            }
        }
    }

    private static KbFontActivity picker() {
        return Robolectric.buildActivity(KbFontActivity.class).setup().get();
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void unlockedFontWithThisKeyboardAsDefaultBecomesTheKeyboardsFontAndOpensTheTryScreen() {
        KeyboardHost.makeDefault();
        KbFontActivity picker = picker();
        // Each style is given its "font_" key plus its canonical class name, so every row counts
        // as unlocked and the tap applies the style directly.
        for (TextStyle style : picker.adapter.fonts) {
            picker.activityHelper.add("font_" + style.getClass().getCanonicalName());
        }

        TextStyle picked = tapFont(picker);

        // The manager labels keys with the current style, so matching 'a' shows that the picked
        // style became the keyboard's font.
        assertEquals(picked.formatChar('a', false).toString(), FontManager.getInstance().getKeyLabel('a', false).toString());
        assertEquals(ReadyKeyboardActivity.class.getName(), started(picker));
    }

    @Test
    public void lockedFontShowsTheRewardPanelWhoseButtonsOpenTheVideoOrAPaywall() {
        KeyboardHost.makeDefault();
        KbFontActivity picker = picker();
        View panel = picker.findViewById(R.id.bottom_reveal);
        // The reward panel stays hidden until a locked font is tapped.
        assertEquals(View.GONE, panel.getVisibility());

        TextStyle locked = tapFont(picker);

        assertEquals(View.VISIBLE, panel.getVisibility());
        // A locked tap starts no screen and leaves the keyboard's font as it was.
        assertNull(started(picker));
        assertFalse(locked.formatChar('a', false).toString().equals(String.valueOf(FontManager.getInstance().getKeyLabel('a', false))));
        picker.findViewById(R.id.yesButton).performClick();
        // getNextStartedActivity consumes each intent, so each assertion sees only the screen
        // started by the click just before it.
        assertEquals(VideoAdsActivity.class.getName(), started(picker));
        // The no button leads to the paywall rather than simply closing the panel.
        picker.findViewById(R.id.noButton).performClick();
        assertEquals(EventsSubscriptionThemActivity.class.getName(), started(picker));
        picker.findViewById(R.id.close).performClick();
        // The close button only hides the panel.
        assertEquals(View.GONE, panel.getVisibility());

        // With video ads off, a locked font is the keyboard's at once.
        new PrefsHelper(picker).editor.putBoolean("VideoAdFont_dual", false).commit();
        // The keyboard still has its earlier font, so tapFont picks a row that differs from it.
        // commit has already written the flag synchronously.
        TextStyle picked = tapFont(picker);
        assertEquals(picked.formatChar('a', false).toString(), FontManager.getInstance().getKeyLabel('a', false).toString());
        assertEquals(ReadyKeyboardActivity.class.getName(), started(picker));
    }

    @Test
    public void backClosesAtOnceFromTheKeyboardElseThroughTheBackInterstitial() {
        KbFontActivity withAd = pressBack(false, true);
        assertFalse(withAd.isFinishing());
        // With an ad due, back does not finish at once. The picker is finishing only after two
        // seconds of main looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(withAd.isFinishing());

        // Opened from the keyboard, or with the back ad switched off, back finishes without any
        // idling.
        assertTrue(pressBack(true, true).isFinishing());
        assertTrue(pressBack(false, false).isFinishing());
    }

    /** Taps back on a picker with an interstitial loaded and due (three clicks without one). */
    private static KbFontActivity pressBack(boolean fromKeyboard, boolean adOnBack) {
        KbFontActivity.launchedFromKeyboard = fromKeyboard;
        // The flag and preferences are in place before the picker is built. Idling then runs its
        // posted setup before back is tapped.
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putInt("InterAdCounter", 3).putBoolean("IntersBackFont_dual", adOnBack).commit();
        KbFontActivity picker = picker();
        shadowOf(Looper.getMainLooper()).idle();
        picker.findViewById(R.id.bk).performClick();
        return picker;
    }
}
