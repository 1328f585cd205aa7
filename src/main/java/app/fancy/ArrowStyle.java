/*
 * Supplies one letter style: two parallel tables of replacement strings, one per case, plus a
 * fixed name, scale and tag, with per-character formatting handed to a shared lookup.
 */
package app.fancy;

public final class ArrowStyle implements TextStyle {
    /**
     * Holds thirty-one entries, each a base character escape followed by the same single trailing
     * code unit; index i here lines up with index i of upperVariants.
     */
    public final CharSequence[] lowerVariants = {"\u0430\u034e", "\u0431\u034e", "\u0432\u034e", "\u0433\u034e", "\u0434\u034e",
            "\u0435\u034e", "\u0436\u034e", "\u0437\u034e", "\u0438\u034e", "\u0439\u034e", "\u043a\u034e",
            "\u043b\u034e", "\u043c\u034e", "\u043d\u034e", "\u043e\u034e", "\u043f\u034e", "\u0440\u034e",
            "\u0441\u034e", "\u0442\u034e", "\u0443\u034e", "\u0444\u034e", "\u0445\u034e", "\u0446\u034e",
            "\u0447\u034e", "\u0448\u034e", "\u0449\u034e", "\u044b\u034e", "\u044c\u034e", "\u044d\u034e",
            "\u044e\u034e", "\u044f\u034e"};
    public final CharSequence[] upperVariants = {"\u0410\u034e", "\u0411\u034e", "\u0412\u034e", "\u0413\u034e", "\u0414\u034e",
            "\u0415\u034e", "\u0416\u034e", "\u0417\u034e", "\u0418\u034e", "\u0419\u034e", "\u041a\u034e",
            "\u041b\u034e", "\u041c\u034e", "\u041d\u034e", "\u041e\u034e", "\u041f\u034e", "\u0420\u034e",
            "\u0421\u034e", "\u0422\u034e", "\u0423\u034e", "\u0424\u034e", "\u0425\u034e", "\u0426\u034e",
            "\u0427\u034e", "\u0428\u034e", "\u0429\u034e", "\u042b\u034e", "\u042c\u034e", "\u042d\u034e",
            "\u042e\u034e", "\u042f\u034e"};

    @Override // app.fancy.TextStyle
    public final CharSequence formatChar(int ch, boolean upper) {
        // Does no formatting itself; the shared LetterLookup.variant receives this instance, the
        // character and the case flag.
        return com.bumptech.glide.LetterLookup.variant(this, ch, upper);
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getLowerVariants() {
        // Returns the field itself, not a copy, so writes into the returned array change this
        // style.
        return this.lowerVariants;
    }

    @Override // app.fancy.TextStyle
    public final String getName() {
        return "Arrows";
    }

    @Override // app.fancy.TextStyle
    public final float getScale() {
        return 1.0f;
    }

    @Override // app.fancy.TextStyle
    public final String getTag() {
        // The tag string is identical in every style class shown, so it cannot tell styles apart;
        // getName does.
        return "\u0192\u01ed\u0272\u0163";
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getUpperVariants() {
        return this.upperVariants;
    }
}
