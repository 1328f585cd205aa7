/*
 * Maps a letter index to one of 26 arrow emoji under the TextStyle contract. formatChar passes
 * this object, the index and the case flag to LetterLookup.variant. The tag, name, scale and both
 * tables are literals, so the class holds no state and its methods work in any call order.
 */
package emoji;

import app.fancy.TextStyle;

/**
 * Arrows
 */
public final class ArrowSymbols implements TextStyle {
    @Override
    public final String getTag() {
        // Equals the first four table entries joined, and getName keeps the first three.
        return "⬆️⬇️⬅️➡️";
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
        return "⬆️⬇️⬅️";
    }

    @Override
    public final CharSequence[] getLowerVariants() {
        return new CharSequence[]{
                "⬆️", "⬇️", "⬅️", "➡️", "↗️", "↖️",
                "↘️", "↙️",
                "↔️", "↕️", "🔄", "◀️", "▶️",
                "🔼", "🔽", "↩️", "↪️", "⏪",
                "⏩", "⏫", "⏬", "⤵️", "⤴️",
                "🔀", "🔁", "🔂"
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        // Holds the same 26 entries in the same order as getLowerVariants, and each call builds a
        // new array.
        return new CharSequence[]{
                "⬆️", "⬇️", "⬅️", "➡️", "↗️", "↖️",
                "↘️", "↙️",
                "↔️", "↕️", "🔄", "◀️", "▶️",
                "🔼", "🔽", "↩️", "↪️", "⏪",
                "⏩", "⏫", "⏬", "⤵️", "⤴️",
                "🔀", "🔁", "🔂"
        };
    }
}
