/*
 * Supplies one letter style whose case tables append the same single trailing code unit to each
 * base character, together with a fixed name, scale and tag. Character formatting goes through the
 * shared LetterLookup.variant with this instance.
 */
package app.fancy;

public final class RaysStyle implements TextStyle {
    /**
     * Thirty-one entries in the same order as upperVariants; a change to one table needs the
     * matching change at the same index in the other.
     */
    public final CharSequence[] lowerVariants = {"\u0430\u0489", "\u0431\u0489", "\u0432\u0489", "\u0433\u0489", "\u0434\u0489",
            "\u0435\u0489", "\u0436\u0489", "\u0437\u0489", "\u0438\u0489", "\u0439\u0489", "\u043a\u0489",
            "\u043b\u0489", "\u043c\u0489", "\u043d\u0489", "\u043e\u0489", "\u043f\u0489", "\u0440\u0489",
            "\u0441\u0489", "\u0442\u0489", "\u0443\u0489", "\u0444\u0489", "\u0445\u0489", "\u0446\u0489",
            "\u0447\u0489", "\u0448\u0489", "\u0449\u0489", "\u044b\u0489", "\u044c\u0489", "\u044d\u0489",
            "\u044e\u0489", "\u044f\u0489"};
    public final CharSequence[] upperVariants = {"\u0410\u0489", "\u0411\u0489", "\u0412\u0489", "\u0413\u0489", "\u0414\u0489",
            "\u0415\u0489", "\u0416\u0489", "\u0417\u0489", "\u0418\u0489", "\u0419\u0489", "\u041a\u0489",
            "\u041b\u0489", "\u041c\u0489", "\u041d\u0489", "\u041e\u0489", "\u041f\u0489", "\u0420\u0489",
            "\u0421\u0489", "\u0422\u0489", "\u0423\u0489", "\u0424\u0489", "\u0425\u0489", "\u0426\u0489",
            "\u0427\u0489", "\u0428\u0489", "\u0429\u0489", "\u042b\u0489", "\u042c\u0489", "\u042d\u0489",
            "\u042e\u0489", "\u042f\u0489"};

    @Override // app.fancy.TextStyle
    public final CharSequence formatChar(int ch, boolean upper) {
        // Leaves the choice of entry to the shared lookup, which gets this style along with the
        // character and case flag.
        return com.bumptech.glide.LetterLookup.variant(this, ch, upper);
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getLowerVariants() {
        // Returns the field itself, so the array is shared with the caller rather than copied.
        return this.lowerVariants;
    }

    @Override // app.fancy.TextStyle
    public final String getName() {
        return "Rays\u0489";
    }

    @Override // app.fancy.TextStyle
    public final float getScale() {
        // Returns a factor of 1.0, the same value each style shown returns.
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
