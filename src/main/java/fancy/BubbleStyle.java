/*
 * A text style that puts each Cyrillic letter in a circle; its tables have 31 entries, so
 * LetterLookup reads them by its Cyrillic order.
 */
package fancy;

import app.fancy.TextStyle;

/**
 * Each letter sits inside a circle: U+20DD, a combining enclosing circle, follows it.
 */
public final class BubbleStyle implements TextStyle {
    /**
     * Each entry is two chars, a letter plus U+20DD, which is why the service's delete removes
     * both chars together.
     */
    public final CharSequence[] lowerVariants = {
            "\u0430\u20dd", "\u0431\u20dd", "\u0432\u20dd", "\u0433\u20dd", "\u0434\u20dd",
            "\u0435\u20dd", "\u0436\u20dd", "\u0437\u20dd", "\u0438\u20dd", "\u0439\u20dd",
            "\u043a\u20dd", "\u043b\u20dd", "\u043c\u20dd", "\u043d\u20dd", "\u043e\u20dd",
            "\u043f\u20dd", "\u0440\u20dd", "\u0441\u20dd", "\u0442\u20dd", "\u0443\u20dd",
            "\u0444\u20dd", "\u0445\u20dd", "\u0446\u20dd", "\u0447\u20dd", "\u0448\u20dd",
            "\u0449\u20dd", "\u044b\u20dd", "\u044c\u20dd", "\u044d\u20dd", "\u044e\u20dd",
            "\u044f\u20dd"};
    /**
     * Same order and length as lowerVariants, so one index serves both cases.
     */
    public final CharSequence[] upperVariants = {
            "\u0410\u20dd", "\u0411\u20dd", "\u0412\u20dd", "\u0413\u20dd", "\u0414\u20dd",
            "\u0415\u20dd", "\u0416\u20dd", "\u0417\u20dd", "\u0418\u20dd", "\u0419\u20dd",
            "\u041a\u20dd", "\u041b\u20dd", "\u041c\u20dd", "\u041d\u20dd", "\u041e\u20dd",
            "\u041f\u20dd", "\u0420\u20dd", "\u0421\u20dd", "\u0422\u20dd", "\u0423\u20dd",
            "\u0424\u20dd", "\u0425\u20dd", "\u0426\u20dd", "\u0427\u20dd", "\u0428\u20dd",
            "\u0429\u20dd", "\u042b\u20dd", "\u042c\u20dd", "\u042d\u20dd", "\u042e\u20dd",
            "\u042f\u20dd"};

    /**
     * An a-z key takes the entry at its alphabet position: 'c' gives index 2, the third entry. A
     * Cyrillic key takes its place in LetterLookup's list, and any other key gets null.
     */
    @Override // app.fancy.TextStyle
    public final CharSequence formatChar(int ch, boolean upper) {
        return com.bumptech.glide.LetterLookup.variant(this, ch, upper);
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getLowerVariants() {
        // Returns the field itself, so every caller shares one array.
        return this.lowerVariants;
    }

    @Override // app.fancy.TextStyle
    public final String getName() {
        return "Bubbl\u0435\u20dd";
    }

    @Override // app.fancy.TextStyle
    public final float getScale() {
        return 1.0f;
    }

    @Override // app.fancy.TextStyle
    public final String getTag() {
        return "\u0192\u01ed\u0272\u0163";
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getUpperVariants() {
        return this.upperVariants;
    }
}
