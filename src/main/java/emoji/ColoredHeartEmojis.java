/*
 * Supplies heart and cat-face emoji as a TextStyle. formatChar forwards this object, the index and
 * the case flag to LetterLookup.variant, while the other getters return fixed literals, so the
 * class keeps no state.
 */
package emoji;

import app.fancy.TextStyle;

/**
 * Hearts and colored hearts
 */
public final class ColoredHeartEmojis implements TextStyle {
    @Override
    public final String getTag() {
        // Joins the first four table entries, and getName keeps the first three.
        return "💛💙💜🖤";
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
        return "💛💙💜";
    }

    @Override
    public final CharSequence[] getLowerVariants() {
        // The comma after the last entry is legal Java and adds no element, so the table still has
        // 26 entries, indices 0 to 25.
        return new CharSequence[]{
                "💛", "💙", "💜", "🖤", "💚", "🧡",
                "\u2764\ufe0f\ufe0f", "💔", "💗", "💓", "💕", "💖",
                "💞", "💘", "💘", "💝", "❣️", "💋",
                "💌", "😻", "🥰", "😺", "😸", "😽", "😼",
                "🙀",
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        return new CharSequence[]{
                "💛", "💙", "💜", "🖤", "💚", "🧡",
                "\u2764\ufe0f\ufe0f", "💔", "💗", "💓", "💕", "💖",
                "💞", "💘", "💘", "💝", "❣️", "💋",
                "💌", "😻", "🥰", "😺", "😸", "😽", "😼",
                "🙀",
        };
    }
}
