/*
 * Test helper with two static entry points. makeDefault writes the secure setting that names the
 * keyboard service as the default input method. start runs the service through the steps taken
 * when a field gains input: it creates the service, builds its input view, opens an input
 * connection from the field, then starts input and the input view in that order.
 */
package com.fenrolia.bioskeyboard;

import android.content.ComponentName;
import android.provider.Settings;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

import com.fenrolia.bioskeyboard.dualService.dualDesignKeyboardService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The keyboard as the system runs it for a text field, and the setting that makes it the default. */
public final class KeyboardHost {
    private KeyboardHost() {
    }

    public static void makeDefault() {
        // The value is the service's flattened ComponentName, the package/class form the setting
        // holds.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "default_input_method",
                new ComponentName(RuntimeEnvironment.getApplication(), dualDesignKeyboardService.class).flattenToString());
    }

    /** Creates the service and its input view, and starts input into field. */
    public static dualDesignKeyboardService start(EditText field) {
        dualDesignKeyboardService keyboard = Robolectric.buildService(dualDesignKeyboardService.class).create().get();
        keyboard.onCreateInputView();
        EditorInfo info = new EditorInfo();
        // The field fills in info while creating its connection, so the service later sees that
        // field's editor settings.
        InputConnection connection = field.onCreateInputConnection(info);
        // doStartInput is not public on InputMethodService, so it is called by reflection. It
        // binds the connection and editor info the service reports as current. The false argument
        // marks a fresh start rather than a restart.
        ReflectionHelpers.callInstanceMethod(keyboard, "doStartInput",
                ClassParameter.from(InputConnection.class, connection),
                ClassParameter.from(EditorInfo.class, info),
                ClassParameter.from(boolean.class, false));
        // This comes after doStartInput so the input view starts with the field's connection
        // already bound.
        keyboard.onStartInputView(info, false);
        return keyboard;
    }
}
