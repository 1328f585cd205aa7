/*
 * Supplies one letter style made of two case tables whose entries each carry the same two trailing
 * code units, plus fixed metadata. The formatting call is handed to the shared
 * LetterLookup.variant along with this instance, so callers can use any style the same way through
 * the interface.
 */
package app.fancy;

public final class CoolStyle implements TextStyle {
    public final CharSequence[] lowerVariants = {"\u0430\u0361\u035c", "\u0431\u0361\u035c", "\u0432\u0361\u035c",
            "\u0433\u0361\u035c", "\u0434\u0361\u035c", "\u0435\u0361\u035c", "\u0436\u0361\u035c",
            "\u0437\u0361\u035c", "\u0438\u0361\u035c", "\u0439\u0361\u035c", "\u043a\u0361\u035c",
            "\u043b\u0361\u035c", "\u043c\u0361\u035c", "\u043d\u0361\u035c", "\u043e\u0361\u035c",
            "\u043f\u0361\u035c", "\u0440\u0361\u035c", "\u0441\u0361\u035c", "\u0442\u0361\u035c",
            "\u0443\u0361\u035c", "\u0444\u0361\u035c", "\u0445\u0361\u035c", "\u0446\u0361\u035c",
            "\u0447\u0361\u035c", "\u0448\u0361\u035c", "\u0449\u0361\u035c", "\u044b\u0361\u035c",
            "\u044c\u0361\u035c", "\u044d\u0361\u035c", "\u044e\u0361\u035c", "\u044f\u0361\u035c"};
    public final CharSequence[] upperVariants = {"\u0410\u0361\u035c", "\u0411\u0361\u035c", "\u0412\u0361\u035c",
            "\u0413\u0361\u035c", "\u0414\u0361\u035c", "\u0415\u0361\u035c", "\u0416\u0361\u035c",
            "\u0417\u0361\u035c", "\u0418\u0361\u035c", "\u0419\u0361\u035c", "\u041a\u0361\u035c",
            "\u041b\u0361\u035c", "\u041c\u0361\u035c", "\u041d\u0361\u035c", "\u041e\u0361\u035c",
            "\u041f\u0361\u035c", "\u0420\u0361\u035c", "\u0421\u0361\u035c", "\u0422\u0361\u035c",
            "\u0423\u0361\u035c", "\u0424\u0361\u035c", "\u0425\u0361\u035c", "\u0426\u0361\u035c",
            "\u0427\u0361\u035c", "\u0428\u0361\u035c", "\u0429\u0361\u035c", "\u042b\u0361\u035c",
            "\u042c\u0361\u035c", "\u042d\u0361\u035c", "\u042e\u0361\u035c", "\u042f\u0361\u035c"};

    @Override // app.fancy.TextStyle
    public final CharSequence formatChar(int ch, boolean upper) {
        // Passes this style, the character and the case flag to the shared lookup instead of
        // indexing the tables here.
        return com.bumptech.glide.LetterLookup.variant(this, ch, upper);
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getLowerVariants() {
        // Hands out the live array, so callers that write into it alter this style for everyone.
        return this.lowerVariants;
    }

    @Override // app.fancy.TextStyle
    public final String getName() {
        return "Cool";
    }

    @Override // app.fancy.TextStyle
    public final float getScale() {
        return 1.0f;
    }

    @Override // app.fancy.TextStyle
    public final String getTag() {
        // Returns the same tag as the other styles shown; only getName differs among them.
        return "\u0192\u01ed\u0272\u0163";
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getUpperVariants() {
        return this.upperVariants;
    }
}
