/*
 * Supplies hearts and assorted symbols as a TextStyle. formatChar passes this object, the index
 * and the case flag to LetterLookup.variant, and every other getter returns a literal, so no state
 * is kept.
 */
package emoji;

import app.fancy.TextStyle;

/**
 * Hearts and other special symbols
 */
@SuppressWarnings("SpellCheckingInspection")
public final class HeartSymbols implements TextStyle {
    @Override
    public final String getTag() {
        // Joins the first four table entries, and getName keeps the first three.
        return "♡⌫☏❥";
    }

    @Override
    public final float getScale() {
        return 0.95f;
    }

    // Delegates to the shared lookup helper
    @Override
    public final CharSequence formatChar(int index, boolean upperCase) {
        return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
    }

    @Override
    public final String getName() {
        return "♡⌫☏";
    }

    @Override
    public final CharSequence[] getLowerVariants() {
        return new CharSequence[]{
                "♡", "⌫", "☏", "❥", "☾", "\u0c0c", "\uaa04",
                "\ud81a\ude06", "シ", "☻", "☹", "☻", "\ud80c\udc79", "\ud80c\udc80",
                "㋛", "ت", "\ud80c\udcb8", "☽",
                "❦", "♫", "✞", "\ud80c\udd89", "\ud80c\udcba", "✔", "➪", "\ud804\udc4d"
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        return new CharSequence[]{
                "♡", "⌫", "☏", "❥", "☾", "\u0c0c", "\uaa04",
                "\ud81a\ude06", "シ", "☻", "☹", "☻", "\ud80c\udc79", "\ud80c\udc80",
                "㋛", "ت", "\ud80c\udcb8", "☽",
                "❦", "♫", "✞", "\ud80c\udd89", "\ud80c\udcba", "✔", "➪", "\ud804\udc4d"
        };
    }
}
