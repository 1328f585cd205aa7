/*
 * Tests the emoji-pack screen as it is opened from the keyboard's emoji key. Each test starts the
 * service on a plain EditText, presses key -101 and builds dualEMojiActivity from the intent that
 * press started. An unlocked pack chosen while this keyboard is the default should change what 'a'
 * types. A locked pack should open the reward panel and record the pack as
 * KbFontActivity.pendingFont. A pack chosen while this keyboard is not the default should only
 * show a toast.
 */
package com.fenrolia.bioskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fenrolia.bioskeyboard.dualService.dualDesignKeyboardService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.fancy.TextStyle;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
public class dualEMojiActivityTest {
    private EditText field;
    private dualDesignKeyboardService keyboard;
    private dualEMojiActivity packs;
    private TextStyle first;

    @Before
    public void openPacksFromTheEmojiKey() {
        field = new EditText(RuntimeEnvironment.getApplication());
        keyboard = KeyboardHost.start(field);
        // -101 is the code these tests press to open the emoji packs; the next started activity
        // must be the packs screen.
        keyboard.onKey(-101, null);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(dualEMojiActivity.class.getName(), intent.getComponent().getClassName());
        packs = Robolectric.buildActivity(dualEMojiActivity.class, intent).setup().get();
        // Packs are TextStyle entries of the adapter's list; the first is the one each test taps.
        first = (TextStyle) packs.emojiAdapter.emojis.get(0);
    }

    @After
    public void forgetPendingPack() {
        // A locked-pack tap sets these statics, so they are cleared for the next test.
        KbFontActivity.pendingFont = null;
        KbFontActivity.searchQuery = "";
    }

    private void unlockFirst() {
        // Marks the first pack unlocked under the same "font_" plus canonical class name key the
        // app reads; apply() writes to disk later, but readers of these preferences see the value
        // at once.
        ThemeSettings.prefs.edit().putBoolean("font_" + first.getClass().getCanonicalName(), true).apply();
    }

    private String typeA() {
        // Sends 'a' through the service and returns the whole field; the field starts empty, so
        // this is the single rendered letter.
        keyboard.onKey('a', null);
        return field.getText().toString();
    }

    @Test
    public void chosenPackBecomesTheKeyboardsAndBackLeaves() {
        KeyboardHost.makeDefault();
        unlockFirst();
        // Child 0 is the first laid-out row, which is emojis.get(0) while the list is unscrolled.
        packs.emojiList.getChildAt(0).performClick();
        assertEquals(first.formatChar('a', false).toString(), typeA());
        packs.findViewById(R.id.back_arrow).performClick();
        assertTrue(packs.isFinishing());
    }

    @Test
    public void lockedPackOpensTheRewardPanel() {
        KeyboardHost.makeDefault();
        packs.emojiList.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, packs.findViewById(R.id.bottom_reveal).getVisibility());
        assertEquals(first, KbFontActivity.pendingFont);
        // The locked pack is not applied: 'a' still types in the keyboard's previous style.
        assertNotEquals(first.formatChar('a', false).toString(), typeA());
    }

    @Test
    public void packWaitsWhileThisKeyboardIsNotTheDefault() {
        // makeDefault is not called here, so even an unlocked pack is held back with the toast.
        unlockFirst();
        packs.emojiList.getChildAt(0).performClick();
        assertEquals("Please set this keyboard as default to use this Emojis.", ShadowToast.getTextOfLatestToast());
        assertNotEquals(first.formatChar('a', false).toString(), typeA());
    }
}
