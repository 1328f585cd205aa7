/*
 * Supplies one letter style whose case tables append the same two trailing code units to every
 * base character, alongside a fixed name, scale and tag. The tables are read through the interface
 * getters, and formatChar hands each character to the shared LetterLookup.variant with this
 * instance, so a caller holding a TextStyle never needs to know the concrete class.
 */
package app.fancy;

public final class SkylineStyle implements TextStyle {
    public final CharSequence[] lowerVariants = {"\u0430\u0346\u033a", "\u0431\u0346\u033a", "\u0432\u0346\u033a",
            "\u0433\u0346\u033a", "\u0434\u0346\u033a", "\u0435\u0346\u033a", "\u0436\u0346\u033a",
            "\u0437\u0346\u033a", "\u0438\u0346\u033a", "\u0439\u0346\u033a", "\u043a\u0346\u033a",
            "\u043b\u0346\u033a", "\u043c\u0346\u033a", "\u043d\u0346\u033a", "\u043e\u0346\u033a",
            "\u043f\u0346\u033a", "\u0440\u0346\u033a", "\u0441\u0346\u033a", "\u0442\u0346\u033a",
            "\u0443\u0346\u033a", "\u0444\u0346\u033a", "\u0445\u0346\u033a", "\u0446\u0346\u033a",
            "\u0447\u0346\u033a", "\u0448\u0346\u033a", "\u0449\u0346\u033a", "\u044b\u0346\u033a",
            "\u044c\u0346\u033a", "\u044d\u0346\u033a", "\u044e\u0346\u033a", "\u044f\u0346\u033a"};
    public final CharSequence[] upperVariants = {"\u0410\u0346\u033a", "\u0411\u0346\u033a", "\u0412\u0346\u033a",
            "\u0413\u0346\u033a", "\u0414\u0346\u033a", "\u0415\u0346\u033a", "\u0416\u0346\u033a",
            "\u0417\u0346\u033a", "\u0418\u0346\u033a", "\u0419\u0346\u033a", "\u041a\u0346\u033a",
            "\u041b\u0346\u033a", "\u041c\u0346\u033a", "\u041d\u0346\u033a", "\u041e\u0346\u033a",
            "\u041f\u0346\u033a", "\u0420\u0346\u033a", "\u0421\u0346\u033a", "\u0422\u0346\u033a",
            "\u0423\u0346\u033a", "\u0424\u0346\u033a", "\u0425\u0346\u033a", "\u0426\u0346\u033a",
            "\u0427\u0346\u033a", "\u0428\u0346\u033a", "\u0429\u0346\u033a", "\u042b\u0346\u033a",
            "\u042c\u0346\u033a", "\u042d\u0346\u033a", "\u042e\u0346\u033a", "\u042f\u0346\u033a"};

    @Override // app.fancy.TextStyle
    public final CharSequence formatChar(int ch, boolean upper) {
        // Does not index the tables here; the shared lookup gets this style, the character and the
        // case flag.
        return com.bumptech.glide.LetterLookup.variant(this, ch, upper);
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getLowerVariants() {
        // Returns the live array, so a write through the result changes this style's table.
        return this.lowerVariants;
    }

    @Override // app.fancy.TextStyle
    public final String getName() {
        return "Skyline\u0346\u033a";
    }

    @Override // app.fancy.TextStyle
    public final float getScale() {
        return 1.0f;
    }

    @Override // app.fancy.TextStyle
    public final String getTag() {
        // Same tag string as the other styles shown, so it does not identify this one.
        return "\u0192\u01ed\u0272\u0163";
    }

    @Override // app.fancy.TextStyle
    public final CharSequence[] getUpperVariants() {
        return this.upperVariants;
    }
}
