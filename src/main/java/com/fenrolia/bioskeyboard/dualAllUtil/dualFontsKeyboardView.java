/*
 * Custom keyboard view that lets the stock KeyboardView draw first and then paints over every key:
 * a background drawable, the key label, a styled letter from FontManager, tinted icons for a few
 * special codes, and the current subtype name on the space bar. The three static fields are shared
 * by all instances and set the key background and the colour used for text and icon tints. While
 * drawing, onDraw also rewrites some keys' codes and text, so what a key sends depends on the last
 * draw. drawKeyIcon and dpToPx place icons inset from the key edges.
 */
package com.fenrolia.bioskeyboard.dualAllUtil;

import app.fonts.FontManager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.dualService.dualDesignKeyboardService;

import java.util.List;

public final class dualFontsKeyboardView extends KeyboardView {

    /**
     * Used as the key background only when keyBackgroundResId is 0; if neither gives a drawable,
     * ic_key is loaded instead.
     */
    public static BitmapDrawable keyBackground;
    public static int tintColor = Color.WHITE;
    /**
     * Nonzero by default, so this resource is reloaded for every key on each draw until the field
     * is set to 0.
     */
    public static int keyBackgroundResId = R.drawable.ic_key;

    public dualFontsKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint({"DrawAllocation", "WrongConstant"})
    @Override
    public final void onDraw(@NonNull Canvas canvas) {
            Keyboard keyboard = getKeyboard();
            Paint paint = new Paint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            // Base text size of 22 scaled pixels, e.g. 44 px at a scaledDensity of 2.0; styled
            // letters scale it further.
            float textSize1 = 22.0f * getResources().getDisplayMetrics().scaledDensity;
            paint.setColor(tintColor);
            paint.setTypeface(Typeface.DEFAULT);
            List<Keyboard.Key> keys = keyboard.getKeys();
            // The stock drawing runs first so the custom backgrounds, text and icons below end up
            // on top of it.
            super.onDraw(canvas);
            for (Keyboard.Key next : keys) {
                Drawable bg;
                if (keyBackgroundResId != 0) {
                    bg = getResources().getDrawable(keyBackgroundResId);
                } else {
                    bg = keyBackground;
                }
                if (bg == null) {
                    bg = getResources().getDrawable(R.drawable.ic_key);
                }
                int[] state = next.getCurrentDrawableState();
                // Pressed or checked states are applied only to keys with a nonzero first code;
                // other keys keep the drawable's current state.
                if (next.codes[0] != 0 && state != null) {
                    bg.setState(state);
                }
                bg.setBounds(next.x, next.y, next.x + next.width, next.y + next.height);
                bg.draw(canvas);
                // The label is drawn 18 px below the key centre and skipped when it is a single
                // space; its size is the base size times the FontManager scale.
                if (next.label != null && !next.label.equals(" ")) {
                    float textSize12 = 22.0f * getResources().getDisplayMetrics().scaledDensity * FontManager.getInstance().getTextScale();
                    paint.setTextSize(textSize12);
                    Log.i("iamincstr", " next.codes[0] textSize = " + textSize12 + "   letter  = " + next.label);
                    canvas.drawText(next.label.toString(), next.x + (next.width / 2), next.y + (next.height / 2) + 18, paint);
                }
                // Looked up with the current shift state and with the code as it stands before the
                // punctuation rewrite below.
                CharSequence letter = FontManager.getInstance().getKeyLabel(next.codes[0], isShifted());
                // Punctuation keys get their code forced to the label's own character, so from
                // this draw on the key's first code matches what it shows.
                if (next.label != null) {
                    if (next.label.equals("?")) {
                        next.codes = new int[]{'?'};
                    } else if (next.label.equals("¿")) {
                        next.codes = new int[]{'¿'};
                    } else if (next.label.equals(".")) {
                        next.codes = new int[]{'.'};
                    } else if (next.label.equals("˙")) {
                        next.codes = new int[]{'˙'};
                    } else if (next.label.equals(",")) {
                        next.codes = new int[]{','};
                    } else if (next.label.equals("'")) {
                        next.codes = new int[]{'\''};
                    } else if (next.label.equals("!")) {
                        next.codes = new int[]{'!'};
                    } else if (next.label.equals("¡")) {
                        next.codes = new int[]{'¡'};
                    } else if (next.label.equals("\"")) {
                        next.codes = new int[]{'"'};
                    }
                }
                // Codes that get icons: -101 emoji, -5 backspace, 10 enter, -1 caps; space draws
                // nothing here and gets its name further down.
                switch (next.codes[0]) {

                    case -101: {
                        Drawable emojiIcon = getResources().getDrawable(R.drawable.ic_emojis);
                        // The emoji icon is inset 5 dp left and right and 10 dp top and bottom,
                        // unlike the 10 dp on every side used by drawKeyIcon.
                        emojiIcon.setBounds(next.x + dpToPx(5, getContext()), next.y + dpToPx(10, getContext()), next.x + next.width - dpToPx(5, getContext()), next.y + next.height - dpToPx(10, getContext()));
                        emojiIcon.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
                        emojiIcon.draw(canvas);
                    }
                    ;
                    break;
                    case -5:
                        drawKeyIcon(R.drawable.ic_backspace, canvas, next);
                        break;
                    case 10:
                        drawKeyIcon(R.drawable.ic_enter, canvas, next);
                        break;
                    case -1:
                        drawKeyIcon(R.drawable.ic_caps, canvas, next);
                        break;
                    case 32:
                        break;
                }

                // Draw the styled letter from the font manager, if there is one
                if (letter != null) {
                    // Setting text makes KeyboardView send this string instead of the key code
                    // when the key is pressed.
                    next.text = letter.toString();
                    String nextLetter = letter.toString();
                    float textSize13 = FontManager.getInstance().getTextScale() * textSize1;
                    // Example: a font scale of 1.0 and a 44 px base give 49 px.
                    paint.setTextSize(5.0f + textSize13);
                    Log.i("iamincstr", " next.codes[0] textSize = " + textSize13 + "   letter next.text = " + next.text);
                    if (canvas != null) {
                        // Baseline sits half of text size minus descent below the key centre,
                        // which roughly centres the glyphs vertically.
                        float letterY = (next.y + next.height / 2.0f) + (paint.getTextSize() - paint.descent()) / 2;
                        canvas.drawText(nextLetter, next.x + next.width / 2.0f, letterY, paint);
                    }
                }
                int keyCode = next.codes[0];
                if (keyCode == 32 && canvas != null) {
                    // Fixed 30 px, scaled neither by density nor by the font scale.
                    paint.setTextSize(30.0f);
                    String keyboardName = dualDesignKeyboardService.currentSubtypeName;

                    float spaceCenterX = next.x + next.width / 2.0f;
                    float spaceCenterY = next.y + next.height / 2.0f;

                    float letterY = spaceCenterY + (paint.getTextSize() - paint.descent()) / 2;

                    canvas.drawText(keyboardName, spaceCenterX, letterY, paint);
                    Log.i("iamincs", " next.codes[0] = 32 " + next.codes[0]);
                }

            }

    }

    /**
     * Draws the drawable inset 10 dp on each side of the key, tinted by SRC_IN so only its shape
     * takes tintColor.
     */
    public final void drawKeyIcon(@DrawableRes int resId, @NonNull Canvas canvas, Keyboard.Key key) {
        Drawable icon = getResources().getDrawable(resId);
        icon.setBounds(key.x + dpToPx(10, getContext()), key.y + dpToPx(10, getContext()), key.x + key.width - dpToPx(10, getContext()),
                key.y + key.height - dpToPx(10, getContext()));
        icon.setColorFilter(new PorterDuffColorFilter(tintColor, PorterDuff.Mode.SRC_IN));
        icon.draw(canvas);
    }


    /**
     * Truncates toward zero: 10 dp is 20 px at density 2.0 and 15 px at density 1.5.
     */
    public static int dpToPx(int dp, Context context) {
        // Convert dp to pixels using display density
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
