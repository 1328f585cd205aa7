/*
 * Tests the keyboard-language screen. Once resumed, it should open the system's input-method
 * subtype settings for this app's input method. Its back control first hides the animation and
 * closes the screen only on a second press, and its next button opens the themes screen.
 * resumedForASecond() advances the clock one second after resume so delayed work has run.
 */
package com.fenrolia.bioskeyboard.dualService.languages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.dualEThemesActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class KeyboardLanguageActivityTest {
    /**
     * The one-second idle lets the activity's delayed work, such as starting the settings screen,
     * run before the test reads the started intents.
     */
    private static KeyboardLanguageActivity resumedForASecond() {
        KeyboardLanguageActivity activity = Robolectric.buildActivity(KeyboardLanguageActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    @Test
    public void subtypeSettingsOpenForThisInputMethod() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Takes the first service in the manifest that answers the input-method action and
        // registers it as the only enabled input method, so the activity can find its id.
        ResolveInfo service = app.getPackageManager()
                .queryIntentServices(new Intent("android.view.InputMethod"), PackageManager.GET_META_DATA).get(0);
        InputMethodInfo keyboard = new InputMethodInfo(app, service);
        shadowOf(app.getSystemService(InputMethodManager.class)).setEnabledInputMethodInfoList(Collections.singletonList(keyboard));

        KeyboardLanguageActivity activity = resumedForASecond();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals("android.settings.INPUT_METHOD_SUBTYPE_SETTINGS", settings.getAction());
        // The id takes the form package/.relative class name of dualDesignKeyboardService.
        assertEquals("com.fenrolia.bioskeyboard/.dualService.dualDesignKeyboardService", settings.getStringExtra("input_method_id"));
    }

    @Test
    public void backHidesTheAnimationFirstAndNextOpensTheThemes() {
        KeyboardLanguageActivity activity = resumedForASecond();
        View animation = activity.findViewById(R.id.lav_dialog_animation);
        assertEquals(View.VISIBLE, animation.getVisibility());

        // Next opens the themes screen without finishing this one.
        activity.findViewById(R.id.nexttheme).performClick();
        assertEquals(dualEThemesActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The first back only hides the animation and keeps the screen open; the second one
        // finishes it.
        activity.findViewById(R.id.backkyb).performClick();
        assertEquals(View.GONE, animation.getVisibility());
        assertFalse(activity.isFinishing());
        activity.findViewById(R.id.backkyb).performClick();
        assertTrue(activity.isFinishing());
    }
}
