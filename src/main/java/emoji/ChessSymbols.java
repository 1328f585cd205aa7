/*
 * Provides a TextStyle built from chess pieces and other symbols, with formatChar handing this
 * object, the index and the case flag to LetterLookup.variant. The tag, name, 0.95 scale and two
 * 26-entry tables are fixed literals, so nothing is shared or changed between calls.
 */
package emoji;

import app.fancy.TextStyle;

/**
 * Chess pieces and ancient script symbols
 */
@SuppressWarnings("SpellCheckingInspection")
public final class ChessSymbols implements TextStyle {
    @Override
    public final String getTag() {
        return "\u2655\u2408\ud800\udc83\ud800\udc82";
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
        // Holds the tag's first three code points.
        return "\u2655\u2408\ud800\udc83";
    }

    @Override
    public final CharSequence[] getLowerVariants() {
        return new CharSequence[]{
                "\u2655", "\u2408", "\ud800\udc83", "\ud800\udc82", "\ud80c\udc2c", "\ud80c\udd88",
                "\ud80c\udcd7", "\ud80c\udcf1", "\ud80c\udc21", "\ud80c\udc3f", "\ud80c\udd77", "\ud80c\udd8f",
                "\ud80c\udcf0", "\ud80c\udd01", "\ud80c\udce0", "\ud80c\udd7f", "\ud80c\udcdf", "\ud80c\udcbb",
                "\u2654", "\ud80c\udd99", "\ud80c\udcd2",
                "\ud800\udc8a", "\ud80c\udc89",
                "\u26a3", "\u0b08", "\ud81a\udc0c"
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        // Identical to the lower table. An entry is one char, or two when it is written as a
        // surrogate pair.
        return new CharSequence[]{
                "\u2655", "\u2408", "\ud800\udc83", "\ud800\udc82", "\ud80c\udc2c", "\ud80c\udd88",
                "\ud80c\udcd7", "\ud80c\udcf1", "\ud80c\udc21", "\ud80c\udc3f", "\ud80c\udd77", "\ud80c\udd8f",
                "\ud80c\udcf0", "\ud80c\udd01", "\ud80c\udce0", "\ud80c\udd7f", "\ud80c\udcdf", "\ud80c\udcbb",
                "\u2654", "\ud80c\udd99", "\ud80c\udcd2",
                "\ud800\udc8a", "\ud80c\udc89",
                "\u26a3", "\u0b08", "\ud81a\udc0c"
        };
    }
}
