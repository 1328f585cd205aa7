/*
 * Tests the try screen where the user types with the keyboard. Its field takes focus and shows the
 * soft input, back asks for a rating until one is given, and the skip link closes the screen.
 * tryingKbFirst is reset both before and after each test because that static flag changes how back
 * behaves. open builds the activity and runs 300 ms of main looper time so the posted focus and
 * keyboard show happen before the checks.
 */
package com.fenrolia.bioskeyboard.activate;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;

import com.fenrolia.bioskeyboard.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class ReadyKeyboardActivityTest {
    @Before
    @After
    public void notTrying() {
        ActivateKeyboardActivity.tryingKbFirst = false;
    }

    private static ReadyKeyboardActivity open() {
        ReadyKeyboardActivity activity = Robolectric.buildActivity(ReadyKeyboardActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return activity;
    }

    @Test
    public void fieldTakesTheKeyboardAndBackAsksForARatingOnce() {
        ReadyKeyboardActivity activity = open();
        assertTrue(activity.findViewById(R.id.editText).isFocused());
        assertTrue(shadowOf((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).isSoftInputVisible());

        // The first back shows the prompt instead of finishing.
        activity.onBackPressed();
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        assertFalse(activity.isFinishing());
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets any work posted by the positive button run before RatingDone is read back
        // through PrefsHelper.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(new PrefsHelper(activity).prefs.getBoolean("RatingDone", false));
        // Once the rating is stored, back finishes the screen.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        // Answered: the next visit's back leaves with no prompt.
        ReadyKeyboardActivity again = open();
        again.onBackPressed();
        assertTrue(again.isFinishing());
        // assertSame shows that no new dialog appeared: the latest is still the first prompt.
        assertSame(prompt, ShadowDialog.getLatestDialog());
    }

    @Test
    public void skipLinkLeavesTheScreen() {
        ReadyKeyboardActivity activity = open();
        ArrayList<View> links = new ArrayList<>();
        // The link is found by its text, so the lookup depends on the ready_skip string. get(0)
        // takes the first view that matches.
        activity.getWindow().getDecorView().findViewsWithText(links, activity.getString(R.string.ready_skip), View.FIND_VIEWS_WITH_TEXT);

        links.get(0).performClick();

        assertTrue(activity.isFinishing());
    }
}
