/*
 * Tests the video screen reached from the font picker's reward panel. A finished video should
 * unlock the pending font and apply it to the keyboard. A failed load should leave the font
 * locked, and a video started with no font tapped should change no font. setUp clears
 * KbFontActivity's static pendingFont and searchQuery and makes this keyboard the default before
 * it builds the picker. tearDown clears those statics again along with the MobileAds failure flag.
 * Every path through watch() must end on ReadyKeyboardActivity with the video screen finishing.
 */
package com.fenrolia.bioskeyboard.dualApplovinAds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.fancy.TextStyle;
import app.fonts.FontManager;
import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.KbFontActivityTest;
import com.fenrolia.bioskeyboard.KeyboardHost;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoAdsActivityTest {
    private KbFontActivity picker;

    @Before
    public void setUp() {
        KbFontActivity.pendingFont = null;
        KbFontActivity.searchQuery = "";
        KeyboardHost.makeDefault();
        // The picker is built fresh for each test, after the static state has been reset.
        picker = Robolectric.buildActivity(KbFontActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        MobileAds.failNextLoad = false;
        KbFontActivity.pendingFont = null;
        KbFontActivity.searchQuery = "";
    }

    /** Taps the panel's video button and runs the video screen until it is done. */
    private VideoAdsActivity watch() {
        picker.findViewById(R.id.yesButton).performClick();
        // The intent the picker started is replayed to build the video screen, so the screen gets
        // whatever extras the picker put in it.
        Intent video = shadowOf(picker).getNextStartedActivity();
        VideoAdsActivity activity = Robolectric.buildActivity(VideoAdsActivity.class, video).setup().get();
        // Idling runs the ad callbacks posted on the main looper, after which the video screen
        // should already have moved on.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadyKeyboardActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
        return activity;
    }

    private boolean unlocked(TextStyle style) {
        // The unlock flag lives in the "font_face_stylish" preferences under "font_" plus the
        // style's canonical class name, and reads false when absent.
        return picker.getSharedPreferences("font_face_stylish", 0).getBoolean("font_" + style.getClass().getCanonicalName(), false);
    }

    private static String label(TextStyle style) {
        // A style's look is compared through how it renders a lowercase 'a', matched against the
        // keyboard's current key label for 'a'.
        return String.valueOf(style.formatChar('a', false));
    }

    @Test
    public void watchedVideoUnlocksTheLockedFontAndMakesItTheKeyboards() {
        TextStyle locked = KbFontActivityTest.tapFont(picker);

        watch();

        assertTrue(unlocked(locked));
        assertEquals(label(locked), String.valueOf(FontManager.getInstance().getKeyLabel('a', false)));
    }

    @Test
    public void videoThatFailsToLoadLeavesTheFontLockedAndStillMovesOn() {
        TextStyle locked = KbFontActivityTest.tapFont(picker);
        // Set after the font is tapped, so only the video load fails and the pending font is
        // already chosen.
        MobileAds.failNextLoad = true;

        watch();

        assertFalse(unlocked(locked));
    }

    @Test
    public void videoFromTheUnlockButtonBeforeAnyFontIsTappedChangesNoFont() {
        // The keyboard's label for 'a' before the video, which must be the same afterwards.
        String before = String.valueOf(FontManager.getInstance().getKeyLabel('a', false));
        // rewardedbtn is tapped without tapping a font first, so pendingFont is still null from
        // setUp.
        picker.findViewById(R.id.rewardedbtn).performClick();

        watch();

        assertEquals(before, String.valueOf(FontManager.getInstance().getKeyLabel('a', false)));
    }
}
