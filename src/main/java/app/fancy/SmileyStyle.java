/*
 * Supplies one letter style: every entry in its two case tables is a base character followed by
 * the same two trailing code units, and the name, scale and tag are fixed. Formatting a character
 * is delegated to the shared LetterLookup.variant with this instance, so only the tables and
 * getName distinguish this class from the other styles shown.
 */
package app.fancy;

public final class SmileyStyle implements TextStyle {
    public final CharSequence[] lowerVariants = {"\u0430\u0306\u0308", "\u0431\u0306\u0308", "\u0432\u0306\u0308",
            "\u0433\u0306\u0308", "\u0434\u0306\u0308", "\u0435\u0306\u0308", "\u0436\u0306\u0308",
            "\u0437\u0306\u0308", "\u0438\u0306\u0308", "\u0439\u0306\u0308", "\u043a\u0306\u0308",
            "\u043b\u0306\u0308", "\u043c\u0306\u0308", "\u043d\u0306\u0308", "\u043e\u0306\u0308",
            "\u043f\u0306\u0308", "\u0440\u0306\u0308", "\u0441\u0306\u0308", "\u0442\u0306\u0308",
            "\u0443\u0306\u0308", "\u0444\u0306\u0308", "\u0445\u0306\u0308", "\u0446\u0306\u0308",
            "\u0447\u0306\u0308", "\u0448\u0306\u0308", "\u0449\u0306\u0308", "\u044b\u0306\u0308",
            "\u044c\u0306\u0308", "\u044d\u0306\u0308", "\u044e\u0306\u0308", "\u044f\u0306\u0308"};
    public final CharSequence[] upperVariants = {"\u0410\u0306\u0308", "\u0411\u0306\u0308", "\u0412\u0306\u0308",
            "\u0413\u0306\u0308", "\u0414\u0306\u0308", "\u0415\u0306\u0308", "\u0416\u0306\u0308",
            "\u0417\u0306\u0308", "\u0418\u0306\u0308", "\u0419\u0306\u0308", "\u041a\u0306\u0308",
            "\u041b\u0306\u0308", "\u041c\u0306\u0308", "\u041d\u0306\u0308", "\u041e\u0306\u0308",
            "\u041f\u0306\u0308", "\u0420\u0306\u0308", "\u0421\u0306\u0308", "\u0422\u0306\u0308",
            "\u0423\u0306\u0308", "\u0424\u0306\u0308", "\u0425\u0306\u0308", "\u0426\u0306\u0308",
            "\u0427\u0306\u0308", "\u0428\u0306\u0308", "\u0429\u0306\u0308", "\u042b\u0306\u0308",
            "\u042c\u0306\u0308", "\u042d\u0306\u0308", "\u042e\u0306\u0308", "\u042f\u0306\u0308"};

    @Override // app.fancy.TextStyle
    public final CharSequence formatChar(int ch, boolean upper) {
        // Hands the character and case flag, together with this style, to the shared lookup rather
        // than indexing the tables directly.
        return com.bumptech.glide.LetterLookup.variant(this, ch, upper);
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getLowerVariants() {
        // The field is returned itself, not copied, so callers share it.
        return this.lowerVariants;
    }

    @Override // app.fancy.TextStyle
    public final String getName() {
        return "Smiley";
    }

    @Override // app.fancy.TextStyle
    public final float getScale() {
        return 1.0f;
    }

    @Override // app.fancy.TextStyle
    public final String getTag() {
        // Matches the tag returned by each other style shown; getName is what differs.
        return "\u0192\u01ed\u0272\u0163";
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getUpperVariants() {
        return this.upperVariants;
    }
}
