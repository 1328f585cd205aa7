/*
 * Walks the keyboard activation flow that opens when a font is tapped while this keyboard is not
 * the default. The picker is built, one frame runs, a font is tapped through
 * KbFontActivityTest.tapFont, and the started intent is handed to a new activation activity. One
 * test drives the two-step sheet: first enabling in the input settings, then choosing the default,
 * confirmed by an input-method-changed broadcast. The other takes the try-first path to the ready
 * screen. The choreographer is paused and static flags of both activities are reset after each
 * test.
 */
package com.fenrolia.bioskeyboard.activate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.KbFontActivityTest;
import com.fenrolia.bioskeyboard.KeyboardHost;
import com.fenrolia.bioskeyboard.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivateKeyboardActivityTest {
    @Before
    public void setUp() {
        // The sheet's pending step pulses without end: frames come only as the clock moves.
        ShadowChoreographer.setPaused(true);
        ActivateKeyboardActivity.tryingKbFirst = false;
    }

    @After
    public void tearDown() {
        ActivateKeyboardActivity.tryingKbFirst = false;
        KbFontActivity.pendingFont = null;
        KbFontActivity.searchQuery = "";
    }

    /** Taps a font while this keyboard is not the default; returns the screen that opens. */
    private static ActivateKeyboardActivity activationFromThePicker() {
        KbFontActivity picker = Robolectric.buildActivity(KbFontActivity.class).setup().get();
        // No default keyboard is set here, so the picker sends the tap to the activation screen.
        frame();
        KbFontActivityTest.tapFont(picker);
        Intent next = shadowOf(picker).getNextStartedActivity();
        assertEquals(ActivateKeyboardActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ActivateKeyboardActivity.class, next).setup().get();
    }

    private static void frame() {
        // This advances the main looper by one frame delay, so the paused choreographer gets one
        // frame's worth of time.
        shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
    }

    @Test
    public void stepsOpenTheInputSettingsThenThePickerOfTheDefaultKeyboard() {
        ActivateKeyboardActivity activity = activationFromThePicker();
        activity.findViewById(R.id.activateBtn).performClick();
        frame();
        // The sheet is found by its tag once the frame has run. requireView throws if the fragment
        // has no view yet.
        View sheet = activity.getSupportFragmentManager().findFragmentByTag("EnableKbBottomSheet").requireView();
        // The default step stays disabled until the enable step is done.
        assertFalse(sheet.findViewById(R.id.defaultBtn).isEnabled());

        sheet.findViewById(R.id.enableBtn).performClick();
        // peekNextStartedActivityForResult leaves the intent queued. The same intent is passed
        // back to receiveResult below to deliver the result for that request.
        Intent settings = shadowOf(activity).peekNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS, settings.getAction());

        // Back from the settings with the keyboard enabled: the second step opens.
        InputMethodInfo ime = new InputMethodInfo(activity.getPackageName(),
                "com.fenrolia.bioskeyboard.dualService.dualDesignKeyboardService", "Bios Keyboard", null);
        // The enabled list names the keyboard's service class, so the activity finds this keyboard
        // enabled when it handles the settings result.
        shadowOf((InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE)).setEnabledInputMethodInfoList(Collections.singletonList(ime));
        shadowOf(activity).receiveResult(settings, Activity.RESULT_OK, null);
        frame();
        View defaultStep = sheet.findViewById(R.id.defaultBtn);
        assertTrue(defaultStep.isEnabled());
        assertFalse(sheet.findViewById(R.id.enableBtn).isEnabled());

        // The picker is up while the sheet listens for the choice.
        defaultStep.performClick();
        Intent changed = new Intent(Intent.ACTION_INPUT_METHOD_CHANGED);
        // After the default step is tapped, a receiver for input-method changes is registered.
        assertFalse(shadowOf(activity.getApplication()).getReceiversForIntent(changed).isEmpty());
        assertNull(sheet.findViewById(R.id.defIV).getBackground());
        // Before the change, the default step's image has neither a background nor a drawable.
        assertNull(((ImageView) sheet.findViewById(R.id.defIV)).getDrawable());
        // The setting changes before the broadcast is sent, so the receiver sees this keyboard as
        // the default and marks the step.
        KeyboardHost.makeDefault();
        activity.sendBroadcast(changed);
        frame();
        assertNotNull(sheet.findViewById(R.id.defIV).getBackground());
    }

    @Test
    public void tryingFirstOpensTheTryScreenWhoseBackLeavesWithoutTheRatingPrompt() {
        ActivateKeyboardActivity activity = activationFromThePicker();
        activity.findViewById(R.id.tryFirstBtn).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadyKeyboardActivity.class.getName(), next.getComponent().getClassName());

        ReadyKeyboardActivity ready = Robolectric.buildActivity(ReadyKeyboardActivity.class, next).setup().get();
        // A try started from activation leaves on back with no rating dialog and clears
        // tryingKbFirst.
        ready.onBackPressed();
        assertTrue(ready.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(ActivateKeyboardActivity.tryingKbFirst);
    }
}
