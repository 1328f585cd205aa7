/*
 * An Android input method whose letter keys commit the current FontManager style's form of each
 * letter, falling back to the plain letter. onCreateInputView builds the English, Russian and
 * symbols keyboards and a strip with one item per style. onStartInputView then picks the letters
 * keyboard from the current subtype, or from the saved "lang" when there is none, and applies the
 * theme. Styles, shift and keyboard swaps all pass through clearKeyTexts so key labels match what
 * a press will type. The theme is handed to the view through static fields on
 * dualFontsKeyboardView.
 */
package com.fenrolia.bioskeyboard.dualService;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.view.inputmethod.InputMethodSubtype;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.dualAllUtil.dualFontsKeyboardView;
import com.fenrolia.bioskeyboard.dualEMojiActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import app.fancy.TextStyle;
import app.keyboard.picker.OptionClickListener;
import app.fonts.FontManager;
import prefs.PrefsHelper;
import settings.ThemeSettings;

/**
 * The app's input method: letter keys type the current FontManager style's letters, the strip
 * above the keys picks the style, and the keys wear the theme the user applied.
 */
public final class dualDesignKeyboardService extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener {
    private static final String ASSET_URI = "file:///android_asset/";

    /** Remote config "is_show_app_open_fromkeyboard", copied by the splash. */
    public static boolean isShowAppOpenService;
    /** The current subtype's name, drawn on the space bar. */
    public static String currentSubtypeName = "";

    /** English letters. */
    public Keyboard mainKeyboard;
    /** Russian letters, for a "lang" other than "eng". */
    public Keyboard secondaryKeyboard;
    /**
     * Shown by the mode-change key; setKeyboard never records it as lettersKeyboard.
     */
    public Keyboard symbolsKeyboard;
    /** The letters the symbols key goes back to. */
    public Keyboard lettersKeyboard;
    /** Its prefs hold "lang" (ISO 639-2 code of the current subtype, "eng" by default). */
    public PrefsHelper settingsHelper;
    /**
     * Null until onCreateInputView; setKeyboard, applyFont and applyTheme skip the view while it
     * is null.
     */
    public dualFontsKeyboardView keyboardView;

    @Override
    public void onCreate() {
        super.onCreate();
        // Made here because subtype changes write "lang" through it and isEnglish reads it back.
        settingsHelper = new PrefsHelper(this);
    }

    @Override
    public View onCreateInputView() {
        // All three keyboards are rebuilt each time the input view is created, so lettersKeyboard
        // is set again by the next setKeyboard.
        mainKeyboard = new Keyboard(this, R.xml.qwerty);
        secondaryKeyboard = new Keyboard(this, R.xml.russian);
        symbolsKeyboard = new Keyboard(this, R.xml.symbols);
        View input = getLayoutInflater().inflate(R.layout.keyboard_input, null);
        keyboardView = input.findViewById(R.id.keyboard_view);
        keyboardView.setPreviewEnabled(false);
        keyboardView.setOnKeyboardActionListener(this);
        LinearLayout strip = input.findViewById(R.id.font_strip);
        // Each item is labelled with the style's tag, and its click goes to an OptionClickListener
        // of kind 1 holding this service and that style.
        for (TextStyle style : FontManager.getFonts()) {
            TextView item = (TextView) getLayoutInflater().inflate(R.layout.keyboard_font_item, strip, false);
            item.setText(style.getTag());
            item.setOnClickListener(new OptionClickListener(1, this, style));
            strip.addView(item);
        }
        return input;
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean restarting) {
        super.onStartInputView(info, restarting);
        // With no current subtype, the "lang" saved by an earlier subtype change, or "eng" by
        // default, picks the keyboard and the space-bar name.
        InputMethodSubtype subtype = ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                .getCurrentInputMethodSubtype();
        if (subtype != null) {
            onCurrentInputMethodSubtypeChanged(subtype);
        } else {
            currentSubtypeName = getString(isEnglish() ? R.string.subtype_en_US : R.string.subtype_ru_RU);
            setKeyboard(isEnglish() ? mainKeyboard : secondaryKeyboard);
        }
        // Runs on every input start, so a theme applied in the app since the last start shows
        // here.
        applyTheme();
    }

    @Override
    public void onCurrentInputMethodSubtypeChanged(InputMethodSubtype subtype) {
        // The language part of the locale becomes a three-letter code: "ru_RU" gives "ru", then
        // "rus"; "en_US" gives "eng". An empty locale gives "", which isEnglish treats as not
        // English.
        String lang = new Locale(subtype.getLocale().split("_")[0]).getISO3Language();
        settingsHelper.editor.putString("lang", lang).commit();
        currentSubtypeName = subtype.getDisplayName(this, getPackageName(), getApplicationInfo()).toString();
        setKeyboard(isEnglish() ? mainKeyboard : secondaryKeyboard);
    }

    private boolean isEnglish() {
        // Any value other than "eng" counts as not English and selects the Russian keyboard.
        return settingsHelper.prefs.getString("lang", "eng").equals("eng");
    }

    public void setKeyboard(Keyboard keyboard) {
        // The symbols keyboard is not recorded, so the mode-change key returns to whichever
        // letters keyboard was last set.
        if (keyboard != symbolsKeyboard) {
            lettersKeyboard = keyboard;
        }
        // Labels are reset before the view receives the keyboard, so the first draw already
        // matches the current style and shift.
        clearKeyTexts();
        if (keyboardView != null) {
            keyboardView.setKeyboard(keyboard);
        }
    }

    /** Makes the style current; with redraw the keys show its letters at once. */
    public void applyFont(TextStyle style, boolean redraw) {
        // Without redraw, the new letters appear only when the view next draws the keys.
        FontManager.setCurrentFont(style);
        clearKeyTexts();
        if (redraw && keyboardView != null) {
            keyboardView.invalidateAllKeys();
        }
    }

    /**
     * The view sets each letter key's text as it draws it; drop the old ones until it draws again.
     * A letter the current style has no form of (most styles have no Cyrillic) shows as a label.
     */
    private void clearKeyTexts() {
        // Read once, so every label built below uses the same case.
        boolean shifted = keyboardView != null && keyboardView.isShifted();
        // Only the two letter keyboards carry letter labels; the symbols keyboard is left as it
        // is.
        for (Keyboard keyboard : new Keyboard[]{mainKeyboard, secondaryKeyboard}) {
            if (keyboard != null) {
                for (Keyboard.Key key : keyboard.getKeys()) {
                    key.text = null;
                    // The key's primary code; only letter codes get a label reset.
                    int code = key.codes[0];
                    if (Character.isLetter(code)) {
                        // A null label lets the view draw the style's letter. Where the style has
                        // no form of the letter, the plain letter is used, upper-cased while
                        // shifted.
                        key.label = FontManager.getInstance().getKeyLabel(code, shifted) != null ? null : plainLetter(code, shifted);
                    }
                }
            }
        }
    }

    /**
     * The theme the user applied: a colour theme (a colour resource of that name) or an asset image
     * held in ThemeSettings' "THEME"; without one, the downloaded theme's background ("Image_Path"),
     * key ("ThemeBtnByteArray", both Base64 or "no") and text colour ("KbThemeBtnTxtColor").
     */
    public void applyTheme() {
        // The order is the asset image, then a colour resource name, then the downloaded theme,
        // which is used only when no theme is selected.
        String theme = ThemeSettings.getSelectedTheme();
        SharedPreferences prefs = settingsHelper.prefs;
        String background = prefs.getString("Image_Path", "no");
        String button = prefs.getString("ThemeBtnByteArray", "no");
        Drawable look = null;
        // Defaults are restored first, so a key image or text colour left by a previous downloaded
        // theme does not carry over.
        dualFontsKeyboardView.keyBackground = null;
        dualFontsKeyboardView.keyBackgroundResId = R.drawable.ic_key;
        dualFontsKeyboardView.tintColor = Color.WHITE;
        if (theme.startsWith(ASSET_URI)) {
            // The stream closes on both paths; on IOException the error is logged and look stays
            // null, so the background is cleared.
            try (InputStream in = getAssets().open(theme.substring(ASSET_URI.length()))) {
                look = new BitmapDrawable(getResources(), BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                Log.e("keyboard", "theme image " + theme, e);
            }
        } else if (!theme.isEmpty()) {
            // getIdentifier returns 0 when no colour resource has that name, which leaves look
            // null.
            int color = getResources().getIdentifier(theme, "color", getPackageName());
            if (color != 0) {
                look = new ColorDrawable(getResources().getColor(color));
            }
        } else if (!background.equals("no")) {
            look = decode(background);
            // A key image is used only together with a downloaded background; its resource id is
            // set to 0 beside it.
            if (!button.equals("no")) {
                dualFontsKeyboardView.keyBackground = decode(button);
                dualFontsKeyboardView.keyBackgroundResId = 0;
            }
            // The text colour is read only for downloaded themes; the other branches keep white.
            dualFontsKeyboardView.tintColor = prefs.getInt("KbThemeBtnTxtColor", Color.WHITE);
        }
        if (keyboardView != null) {
            // A null look removes any earlier background.
            keyboardView.setBackground(look);
            keyboardView.invalidateAllKeys();
        }
    }

    private BitmapDrawable decode(String base64) {
        // Base64.decode throws IllegalArgumentException on bad input. BitmapFactory returns null
        // for bytes that are not an image, which gives a drawable with no bitmap.
        byte[] bytes = Base64.decode(base64, Base64.DEFAULT);
        return new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        InputConnection ic = getCurrentInputConnection();
        switch (primaryCode) {
            case Keyboard.KEYCODE_SHIFT:
                // Labels are rebuilt after the toggle, so they show the new case.
                keyboardView.setShifted(!keyboardView.isShifted());
                clearKeyTexts();
                break;
            case Keyboard.KEYCODE_DELETE:
                deleteLastLetter(ic);
                break;
            case Keyboard.KEYCODE_MODE_CHANGE:
                setKeyboard(keyboardView.getKeyboard() == symbolsKeyboard ? lettersKeyboard : symbolsKeyboard);
                break;
            // The view's emoji key code; FLAG_ACTIVITY_NEW_TASK is needed to start an activity
            // from a service context.
            case -101:
                startActivity(new Intent(this, dualEMojiActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                break;
            // Newline: the editor's own action, such as send or search, runs if it has one;
            // otherwise a line break is committed.
            case 10:
                if (!sendDefaultEditorAction(true)) {
                    onText("\n");
                }
                break;
            default:
                boolean shifted = keyboardView != null && keyboardView.isShifted();
                // The same lookup clearKeyTexts uses, so the key's label and the committed text
                // agree.
                CharSequence letter = FontManager.getInstance().getKeyLabel(primaryCode, shifted);
                if (letter == null) {
                    letter = plainLetter(primaryCode, shifted);
                }
                onText(letter);
                break;
        }
    }

    /** The key's own letter, for one the current style has no form of. */
    private static String plainLetter(int code, boolean shifted) {
        // toChars also builds surrogate pairs for code points above U+FFFF; 'a' with shift gives
        // "A".
        return new String(Character.toChars(shifted ? Character.toUpperCase(code) : code));
    }

    /** Removes the letter before the cursor, a styled letter of any style as one piece. */
    private void deleteLastLetter(InputConnection ic) {
        if (ic == null) {
            return;
        }
        // Only the last 32 chars are examined, so a styled letter longer than that cannot be
        // matched whole.
        CharSequence text = ic.getTextBeforeCursor(32, 0);
        String before = text == null ? "" : text.toString();
        if (before.isEmpty()) {
            return;
        }
        // The minimum deleted is the last code point: 1 char, or 2 for a surrogate pair such as
        // most emoji.
        int length = Character.charCount(before.codePointBefore(before.length()));
        // Every style's lower and upper tables are scanned and the longest entry ending the text
        // wins. A BubbleStyle entry is a letter plus U+20DD, 2 chars, so it is deleted whole
        // rather than leaving the bare letter.
        for (TextStyle style : FontManager.getAll()) {
            for (CharSequence[] table : new CharSequence[][]{style.getLowerVariants(), style.getUpperVariants()}) {
                for (CharSequence letter : table) {
                    if (letter.length() > length && before.endsWith(letter.toString())) {
                        length = letter.length();
                    }
                }
            }
        }
        // Deletes length chars before the cursor and none after it.
        ic.deleteSurroundingText(length, 0);
    }

    @Override
    public void onText(CharSequence text) {
        InputConnection ic = getCurrentInputConnection();
        if (ic != null) {
            // A cursor position of 1 puts the cursor just after the committed text.
            ic.commitText(text, 1);
        }
    }

    /**
     * The press, release and swipe callbacks that follow are required by OnKeyboardActionListener
     * and do nothing here.
     */
    @Override
    public void onPress(int primaryCode) {
    }

    @Override
    public void onRelease(int primaryCode) {
    }

    @Override
    public void swipeLeft() {
    }

    @Override
    public void swipeRight() {
    }

    @Override
    public void swipeDown() {
    }

    @Override
    public void swipeUp() {
    }
}
