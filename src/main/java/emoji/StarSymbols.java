/*
 * Supplies star-like symbols as a TextStyle. formatChar gives this object, the index and the case
 * flag to LetterLookup.variant, and the tag, name, 0.95 scale and tables are literals, so calls
 * share no state.
 */
package emoji;

import app.fancy.TextStyle;

/**
 * Star symbols
 */
@SuppressWarnings("SpellCheckingInspection")
public final class StarSymbols implements TextStyle {
    @Override
    public final String getTag() {
        // Matches the first four table entries, and getName drops the last one.
        return "☼᯽✫۞";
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
        return "☼᯽✫";
    }

    @Override
    public final CharSequence[] getLowerVariants() {
        return new CharSequence[]{
                "☼", "᯽", "✫", "۞", "\ud81a\udcd4", "⍟", "\ud81a\udcd8",
                "\ud80c\uddfd", "\u2741", "\ud81a\uddb9", "\u2741", "᯾", "\ud808\udeb9",
                "✪", "⁂", "⌘", "᪥", "\ud81a\uddf7", "\ud81a\uddb9",
                "߷", "༄", "✰", "✯", "☆", "༆",
                "★",
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        // Holds the same entries in the same order as getLowerVariants.
        return new CharSequence[]{
                "☼", "᯽", "✫", "۞", "\ud81a\udcd4", "⍟", "\ud81a\udcd8",
                "\ud80c\uddfd", "\u2741", "\ud81a\uddb9", "\u2741", "᯾", "\ud808\udeb9",
                "✪", "⁂", "⌘", "᪥", "\ud81a\uddf7", "\ud81a\uddb9",
                "߷", "༄", "✰", "✯", "☆", "༆",
                "★",
        };
    }
}
