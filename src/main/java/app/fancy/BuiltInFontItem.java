package app.fancy;

/**
 * The keyboard's own small-capital letters: plain Latin forms that every font of the system can
 * show, typed on the main (English) keyboard whatever language is chosen.
 */
public final class BuiltInFontItem implements TextStyle {
    /** 26 entries, a to z. */
    public final CharSequence[] lowerVariants = {
            "\u1d00", "\u0299", "\u1d04", "\u1d05", "\u1d07", "\ua730", "\u0262",
            "\u029c", "\u026a", "\u1d0a", "\u1d0b", "\u029f", "\u1d0d", "\u0274",
            "\u1d0f", "\u1d18", "\u01eb", "\u0280", "\ua731", "\u1d1b", "\u1d1c",
            "\u1d20", "\u1d21", "x", "\u028f", "\u1d22"};
    /**
     * Capitals stay plain ASCII, so only unshifted keys are restyled. In the lower table, entry 23
     * is also the plain letter.
     */
    public final CharSequence[] upperVariants = {
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U",
            "V", "W", "X", "Y", "Z"};

    @Override
    public CharSequence formatChar(int ch, boolean upper) {
        return com.bumptech.glide.LetterLookup.variant(this, ch, upper);
    }

    /**
     * Both getters return the fields themselves, so a caller writing into an array changes this
     * style for every later lookup.
     */
    @Override
    public CharSequence[] getLowerVariants() {
        return lowerVariants;
    }

    @Override
    public CharSequence[] getUpperVariants() {
        return upperVariants;
    }

    @Override
    public String getName() {
        return "Small Caps";
    }

    @Override
    public String getTag() {
        return "\ua730\u1d0f\u0274\u1d1b";
    }

    @Override
    public float getScale() {
        return 1.0f;
    }
}
