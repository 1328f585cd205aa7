/*
 * Pairs two parallel 31-entry arrays with fixed name, tag and scale values, exposing them through
 * TextStyle; formatChar delegates to LetterLookup.variant with this object, the index and the case
 * flag.
 */
package app.fancy;

public final class StrikethroughStyle implements TextStyle {
    public final CharSequence[] lowercaseStrikes = new CharSequence[]{
            "\u0430\u0336", "\u0431\u0336", "\u0432\u0336", "\u0433\u0336", "\u0434\u0336",
            "\u0435\u0336", "\u0436\u0336", "\u0437\u0336", "\u0438\u0336", "\u0439\u0336",
            "\u043a\u0336", "\u043b\u0336", "\u043c\u0336", "\u043d\u0336", "\u043e\u0336",
            "\u043f\u0336", "\u0440\u0336", "\u0441\u0336", "\u0442\u0336", "\u0443\u0336",
            "\u0444\u0336", "\u0445\u0336", "\u0446\u0336", "\u0447\u0336", "\u0448\u0336",
            "\u0449\u0336", "\u044b\u0336", "\u044c\u0336", "\u044d\u0336", "\u044e\u0336", "\u044f\u0336"
    };

    /**
     * Lines up with lowercaseStrikes index for index and is also 31 entries long, five fewer than
     * the AlphabetStyle tables.
     */
    public final CharSequence[] uppercaseStrikes = new CharSequence[]{
            "\u0410\u0336", "\u0411\u0336", "\u0412\u0336", "\u0413\u0336", "\u0414\u0336",
            "\u0415\u0336", "\u0416\u0336", "\u0417\u0336", "\u0418\u0336", "\u0419\u0336",
            "\u041a\u0336", "\u041b\u0336", "\u041c\u0336", "\u041d\u0336", "\u041e\u0336",
            "\u041f\u0336", "\u0420\u0336", "\u0421\u0336", "\u0422\u0336", "\u0423\u0336",
            "\u0424\u0336", "\u0425\u0336", "\u0426\u0336", "\u0427\u0336", "\u0428\u0336",
            "\u0429\u0336", "\u042b\u0336", "\u042c\u0336", "\u042d\u0336", "\u042e\u0336", "\u042f\u0336"
    };

    /**
     * Returns the field's own array rather than a copy, so every call and every caller share one
     * instance.
     */
    @Override
    public CharSequence[] getLowerVariants() {
        return lowercaseStrikes;
    }

    @Override
    public CharSequence[] getUpperVariants() {
        return uppercaseStrikes;
    }

    @Override
    public String getName() {
        return "Strik\u0435\u0336";
    }

    @Override
    public String getTag() {
        return "\u0192\u01ed\u0272\u0163";
    }

    @Override
    public float getScale() {
        return 1.0f;
    }

    @Override
    public CharSequence formatChar(int index, boolean upperCase) {
        return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
    }
}
