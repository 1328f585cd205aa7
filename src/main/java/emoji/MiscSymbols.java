/*
 * Provides gender signs, smiley-like glyphs and other symbols as a TextStyle. formatChar hands
 * this object, the index and the case flag to LetterLookup.variant, and the remaining getters
 * return constants, so calls share no state.
 */
package emoji;

import app.fancy.TextStyle;

/**
 * Misc symbols
 */
public final class MiscSymbols implements TextStyle {
    @Override
    public final String getTag() {
        return "♀♂☿☠";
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
        // Returns the tag's first three symbols.
        return "♀♂☿";
    }

    @Override
    public final CharSequence[] getLowerVariants() {
        return new CharSequence[]{
                "♀", "♂", "☹", "☻", "☿", "〠", "\u30c5",
                "ツ", "㋡", "\uc6c3", "유", "ü", "Ü",
                "ت", "シ", "ッ", "㋛", "ꑇ", "ꐦ",
                "ꐠ", "ꐕ", "☠", "☃", "⚢", "⚨", "⚧"
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        return new CharSequence[]{
                "♀", "♂", "☹", "☻", "☿", "〠", "\u30c5",
                "ツ", "㋡", "\uc6c3", "유", "ü", "Ü",
                "ت", "シ", "ッ", "㋛", "ꑇ", "ꐦ",
                "ꐠ", "ꐕ", "☠", "☃", "⚢", "⚨", "⚧"
        };
    }
}
