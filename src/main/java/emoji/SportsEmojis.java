/*
 * Exposes sports emoji as a TextStyle. formatChar passes this object, the index and the case flag
 * to LetterLookup.variant, and every other getter returns a fixed literal, so the class holds no
 * state.
 */
package emoji;

import app.fancy.TextStyle;

/**
 * Kinda sports symbols
 */
public final class SportsEmojis implements TextStyle {
    @Override
    public final String getTag() {
        // Joins the first four table entries, and getName keeps the first three.
        return "🎲🎯🏈🏀";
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
        return "🎲🎯🏈";
    }

    @Override
    public final CharSequence[] getLowerVariants() {
        // Each call builds a new 26-entry array. The entries at indices 4 and 10 are three escaped
        // chars each, so entry lengths vary.
        return new CharSequence[]{
                "🎲", "🎯", "🏈", "🏀", "\ufe0f\u26bd\ufe0f",
                "⚾", "🎾", "🎱", "🏉", "🎳", "\ufe0f\u26f3\ufe0f",
                "🏁", "🏇", "🏆", "⛷", "⛸",
                "🏏",
                "🏐", "🏑", "🏓", "🏸", "🏹",
                "🏂", "🏍",
                "🤺", "🥇"
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        // Matches the lower table in content and order.
        return new CharSequence[]{
                "🎲", "🎯", "🏈", "🏀", "\ufe0f\u26bd\ufe0f",
                "⚾", "🎾", "🎱", "🏉", "🎳", "\ufe0f\u26f3\ufe0f",
                "🏁", "🏇", "🏆", "⛷", "⛸",
                "🏏",
                "🏐", "🏑", "🏓", "🏸", "🏹",
                "🏂", "🏍",
                "🤺", "🥇"
        };
    }
}
