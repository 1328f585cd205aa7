/*
 * Offers hand-gesture emoji as a TextStyle whose formatChar gives this object, the index and the
 * case flag to LetterLookup.variant. The tag, name, scale and tables are constants, so calls share
 * no state.
 */
package emoji;

import app.fancy.TextStyle;

/**
 * Hand gestures
 */
public final class HandGestures implements TextStyle {
    @Override
    public final String getTag() {
        return "👍👎👌👊";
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
        return "👍👎👌";
    }

    @Override
    public final CharSequence[] getLowerVariants() {
        // Builds a fresh 26-entry array on each call. Entries differ in char length, since some
        // emoji are surrogate pairs and some carry a variation selector.
        return new CharSequence[]{
                "👍", "👎", "👌", "👊", "✊",
                "✌️", "👋", "✋", "👐", "👆", "👇",
                "👉", "👈", "🙌", "🙏", "💪", "🖖",
                "🖐",
                "☝️", "👏", "✍️", "🤘", "🤞",
                "🤙", "🤛", "🤝"
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        // Matches the lower table entry for entry.
        return new CharSequence[]{
                "👍", "👎", "👌", "👊", "✊",
                "✌️", "👋", "✋", "👐", "👆", "👇",
                "👉", "👈", "🙌", "🙏", "💪", "🖖",
                "🖐",
                "☝️", "👏", "✍️", "🤘", "🤞",
                "🤙", "🤛", "🤝"
        };
    }
}
