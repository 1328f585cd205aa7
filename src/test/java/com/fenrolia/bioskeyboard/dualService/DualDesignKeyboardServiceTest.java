/*
 * Drives the app's input method service the way the system would and types into
 * ReadyKeyboardActivity's field. open() gives the service a window token, starts input on the
 * field's InputConnection and shows the window. press() lays out and draws the keyboard view, then
 * sends a touch down and up at a key's centre. pickFont() clicks a font-strip entry by its label.
 * The tests cover styled letters, shift, deleting a whole styled letter, a downloaded theme's key
 * colour against a chosen colour theme, the Russian layout with the symbols round trip, and the
 * emoji key.
 */
package com.fenrolia.bioskeyboard.dualService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.inputmethodservice.Keyboard;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.dualAllUtil.dualFontsKeyboardView;
import com.fenrolia.bioskeyboard.dualEMojiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.ByteArrayOutputStream;

import prefs.PrefsHelper;
import settings.ThemeSettings;

/** The keyboard typing into the try screen's field, as the system binds it to the field. */
@RunWith(RobolectricTestRunner.class)
public class DualDesignKeyboardServiceTest {
    private EditText field;
    private dualDesignKeyboardService keyboard;

    /** Focuses the try screen's field and shows the app's keyboard on it. */
    private void open() {
        // The field belongs to a real try-screen activity, so it supplies a real InputConnection.
        field = Robolectric.buildActivity(ReadyKeyboardActivity.class).setup().get().findViewById(R.id.editText);
        keyboard = Robolectric.buildService(dualDesignKeyboardService.class).create().get();
        // The service's window gets a token, as the system gives one when binding, before it is
        // shown.
        ReflectionHelpers.callInstanceMethod(keyboard.getWindow(), "setToken", ClassParameter.from(IBinder.class, new Binder()));
        EditorInfo info = new EditorInfo();
        ((InputMethod) keyboard.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        keyboard.showWindow(true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : keyboard.keyboardView.getKeyboard().getKeys()) {
            // Keys are matched on their first code only; a missing code fails with an
            // AssertionError naming it.
            if (key.codes[0] == code) {
                return key;
            }
        }
        throw new AssertionError("no key " + code);
    }

    /** Draws the keyboard (which sets the letter keys' texts) and touches the key with this code. */
    private void press(int code) {
        dualFontsKeyboardView view = keyboard.keyboardView;
        // The width is the screen's in EXACTLY mode; a height spec of 0 is UNSPECIFIED, so the
        // view picks its own height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getResources().getDisplayMetrics().widthPixels, View.MeasureSpec.EXACTLY), 0);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Drawing into a bitmap the view's size is what sets the letter keys' texts, so a key's
        // label reflects the current style before it is touched.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
        Keyboard.Key key = key(code);
        long time = SystemClock.uptimeMillis();
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            // Key coordinates are relative to the content area, so padding is added; the same time
            // is used for down and up, and the pair is a tap at the key's centre.
            view.onTouchEvent(MotionEvent.obtain(time, time, action, view.getPaddingLeft() + key.x + key.width / 2f,
                    view.getPaddingTop() + key.y + key.height / 2f, 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickFont(String tag) {
        ViewGroup strip = ((View) keyboard.keyboardView.getParent()).findViewById(R.id.font_strip);
        for (int i = 0; i < strip.getChildCount(); i++) {
            // contentEquals compares the entry's CharSequence as it is, spans included, to the
            // plain tag.
            if (tag.contentEquals(((TextView) strip.getChildAt(i)).getText())) {
                strip.getChildAt(i).performClick();
                return;
            }
        }
        throw new AssertionError("no font " + tag);
    }

    @Test
    public void typesTheChosenFontsLetters() {
        open();
        // The strip labels each style with the word "font" in that style; this one wraps each
        // letter in the brackets U+3010 and U+3011, so 'h' types as three chars.
        pickFont("\u3010f\u3011\u3010o\u3011\u3010n\u3011\u3010t\u3011");
        press('h');
        press('i');
        assertEquals("\u3010h\u3011\u3010i\u3011", field.getText().toString());
    }

    @Test
    public void shiftGivesUpperCase() {
        open();
        press(Keyboard.KEYCODE_SHIFT);
        press('h');
        // One shift press makes the next letter upper case.
        assertEquals("H", field.getText().toString());
    }

    @Test
    public void deleteRemovesTheWholeStyledLetter() {
        open();
        pickFont("\u3010f\u3011\u3010o\u3011\u3010n\u3011\u3010t\u3011");
        press('h');
        press('i');
        // Delete removes all three chars of the last styled letter, leaving the styled 'h'; a
        // single-char delete would leave a dangling bracket.
        press(Keyboard.KEYCODE_DELETE);
        assertEquals("\u3010h\u3011", field.getText().toString());
    }

    @Test
    public void downloadedThemeColoursTheKeyTextUnlessAColourThemeIsChosen() {
        Bitmap image = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.PNG, 100, png);
        String encoded = Base64.encodeToString(png.toByteArray(), Base64.DEFAULT);
        // A downloaded theme's background, key picture and key-text colour, written before the
        // keyboard opens.
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putString("Image_Path", encoded)
                .putString("ThemeBtnByteArray", encoded).putInt("KbThemeBtnTxtColor", Color.YELLOW).commit();
        open();
        assertEquals(Color.YELLOW, dualFontsKeyboardView.tintColor);
        // With the downloaded theme, the tint is its yellow and no key background resource is set.
        assertEquals(0, dualFontsKeyboardView.keyBackgroundResId);

        // Choosing a colour theme and restarting the input view must switch the tint to white and
        // the background to that theme's colour.
        ThemeSettings.prefs.edit().putString("THEME", "theme_red").commit();
        keyboard.onStartInputView(keyboard.getCurrentInputEditorInfo(), true);
        assertEquals(Color.WHITE, dualFontsKeyboardView.tintColor);
        assertEquals(keyboard.getColor(R.color.theme_red), ((ColorDrawable) keyboard.keyboardView.getBackground()).getColor());
    }

    @Test
    public void otherLanguageShowsAndTypesRussianAndSymbolsGoBackToIt() {
        // With "rus" saved as the language, the keyboard opens on secondaryKeyboard.
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putString("lang", "rus").commit();
        open();
        assertSame(keyboard.secondaryKeyboard, keyboard.keyboardView.getKeyboard());
        // The default style has no Cyrillic: the key shows its own letter.
        assertEquals("\u0436", key('\u0436').label);
        // Mode change goes to symbols, and a second press returns to the Russian layout, not the
        // default one.
        press(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(keyboard.symbolsKeyboard, keyboard.keyboardView.getKeyboard());
        press(Keyboard.KEYCODE_MODE_CHANGE);
        press('\u0436');
        assertEquals("\u0436", field.getText().toString());
    }

    @Test
    public void emojiKeyOpensTheEmojiPacks() {
        open();
        // The emoji key's code starts the packs screen.
        press(-101);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(dualEMojiActivity.class.getName(), next.getComponent().getClassName());
    }
}
