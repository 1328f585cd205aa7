/*
 * Supplies three interchangeable character tables behind the TextStyle interface, chosen once by
 * the integer passed to the constructor. Each table method switches on that integer: 0 and 1 pick
 * the first two tables, and any other value picks the third. getLowerVariants and getUpperVariants
 * return parallel arrays of 36 entries for every variant. getName and getTag return a per-variant
 * constant, and getScale is fixed at 1.0f. formatChar hands this object, an index and a case flag
 * to LetterLookup.variant, so the variant reaches that lookup only through the object itself.
 */
package app.fancy;

public final class AlphabetStyle implements TextStyle {
    // 0 = bold script, 1 = bold, anything else = glitch
    public final int variant;

    /**
     * The constructor accepts any int without checking it. Because every switch in this class
     * sends unmatched values to its default branch, new AlphabetStyle(2) and new AlphabetStyle(-5)
     * behave exactly like each other and use the third table.
     */
    public AlphabetStyle(int variant) {
        this.variant = variant;
    }

    /**
     * Builds and returns a new array on every call, so callers never share an instance between
     * calls and may change the result freely.
     */
    @Override
    public CharSequence[] getLowerVariants() {
        // The switch has no break statements; each case returns directly, so control never falls
        // through to the next table.
        switch (variant) {
            case 0:
                return new CharSequence[]{
                        "\ud835\udcea", "\ud835\udceb", "\ud835\udcec", "\ud835\udced",
                        "\ud835\udcee", "\ud835\udcef", "\ud835\udcf0", "\ud835\udcf1", "\ud835\udcf2", "\ud835\udcf3",
                        "\ud835\udcf4", "\ud835\udcf5", "\ud835\udcf6", "\ud835\udcf7", "\ud835\udcf8", "\ud835\udcf9",
                        "\ud835\udcfa", "\ud835\udcfb", "\ud835\udcfc", "\ud835\udcfd", "\ud835\udcfe", "\ud835\udcff",
                        "\ud835\udd00", "\ud835\udd01", "\ud835\udd02", "\ud835\udd03", "\u0131", "\ud835\udcf0\u0306",
                        "\ud835\udcfe\u0308", "\ud835\udcea\u030a", "\ud835\udcf7\u0303", "\ud835\udcec\u0327",
                        "\ud835\udcee\u0308", "\ud835\udcfc\u0327", "\ud835\udcf8\u0308", "\ud835\udcea\u0308"
                };
            case 1:
                return new CharSequence[]{
                        "\ud835\udc1a", "\ud835\udc1b", "\ud835\udc1c", "\ud835\udc1d",
                        "\ud835\udc1e", "\ud835\udc1f", "\ud835\udc20", "\ud835\udc21", "\ud835\udc22", "\ud835\udc23",
                        "\ud835\udc24", "\ud835\udc25", "\ud835\udc26", "\ud835\udc27", "\ud835\udc28", "\ud835\udc29",
                        "\ud835\udc2a", "\ud835\udc2b", "\ud835\udc2c", "\ud835\udc2d", "\ud835\udc2e", "\ud835\udc2f",
                        "\ud835\udc30", "\ud835\udc31", "\ud835\udc32", "\ud835\udc33", "\u0131", "\ud835\udc20\u0306",
                        "\ud835\udc2e\u0308", "\ud835\udc1a\u030a", "\ud835\udc27\u0303", "\ud835\udc1c\u0327",
                        "\ud835\udc1e\u0308", "\ud835\udc2c\u0327", "\ud835\udc28\u0308", "\ud835\udc1a\u0308"
                };
            default:
                // Each entry starts with a plain ASCII letter followed by a run of escaped
                // characters. Entries 27 to 35 copy an earlier entry and add one more trailing
                // character, so the same index selects the same kind of letter in all three
                // tables.
                return new CharSequence[]{
                        "a\u0336\u0338\u0306\u0366\u034a\u033f\u034b\u035e\u031d",
                        "b\u0335\u0338\u0305\u033d\u0361\u0345\u0359",
                        "c\u0337\u034b\u0301\u0303\u0339\u0356",
                        "d\u0338\u0314\u0365\u0329\u0321\u034d\u035c",
                        "e\u0337\u0335\u0306\u030a\u0316\u0328\u0327\u032b\u0317",
                        "f\u0337\u0335\u0309\u032b\u031e\u0362",
                        "g\u0334\u0336\u031b\u0360\u032e\u0323\u0359",
                        "h\u0336\u033f\u0313\u032f\u0330\u031d\u033b\u0362",
                        "i\u0335\u030e\u0353\u0359\u0331\u035a\u035f",
                        "j\u030e\u036f\u0349\u0327\u033a\u0324",
                        "k\u0336\u0338\u0346\u0359\u032d\u0339\u035f",
                        "l\u0338\u0367\u0351\u0343\u0313\u0340\u0361\u0331\u0348",
                        "m\u0336\u0337\u036a\u033d\u0361\u0354",
                        "n\u0337\u0336\u030a\u033d\u0358\u0310\u0366\u032f\u0349",
                        "o\u0338\u030f\u031a\u0310\u032e\u035a\u0322\u0322",
                        "p\u0336\u0338\u034a\u030d\u0312\u0313\u0340\u033a\u0328",
                        "q\u0337\u0363\u0351\u030c\u031d\u0362",
                        "r\u0336\u0337\u0350\u033e\u0300\u0332\u034d\u032d\u035f",
                        "s\u030b\u035b\u0329\u0359\u0356\u035f",
                        "t\u0334\u0340\u0355\u0356\u0353",
                        "u\u0336\u0302\u033d\u033f\u0346\u0308\u0359",
                        "v\u0338\u0335\u0346\u0308\u0364\u031d\u0359",
                        "w\u0337\u0337\u0308\u0312\u031f\u0347\u0348\u0322",
                        "x\u0337\u0336\u0314\u035a\u0356\u0353\u0318",
                        "y\u0351\u0301\u0301\u0313\u0341\u032f\u0324",
                        "z\u033d\u0303\u0358\u0355\u0353\u033c\u033c",
                        "\u0131",
                        "g\u0334\u0336\u031b\u0360\u032e\u0323\u0359\u0306",
                        "u\u0336\u0302\u033d\u033f\u0346\u0308\u0359\u0308",
                        "a\u0336\u0338\u0306\u0366\u034a\u033f\u034b\u035e\u031d\u030a",
                        "n\u0337\u0336\u030a\u033d\u0358\u0310\u0366\u032f\u0349\u0303",
                        "c\u0337\u034b\u0301\u0303\u0339\u0356\u0327",
                        "e\u0337\u0335\u0306\u030a\u0316\u0328\u0327\u032b\u0317\u0308",
                        "s\u030b\u035b\u0329\u0359\u0356\u035f\u0327",
                        "o\u0338\u030f\u031a\u0310\u032e\u035a\u0322\u0322\u0308",
                        "a\u0336\u0338\u0306\u0366\u034a\u033f\u034b\u035e\u031d\u0308"
                };
        }
    }

    /**
     * Mirrors getLowerVariants: a new array on each call, chosen by the same switch on variant,
     * with 36 entries in every branch.
     */
    @Override
    public CharSequence[] getUpperVariants() {
        switch (variant) {
            case 0:
                return new CharSequence[]{
                        "\ud835\udcd0", "\ud835\udcd1", "\ud835\udcd2", "\ud835\udcd3",
                        "\ud835\udcd4", "\ud835\udcd5", "\ud835\udcd6", "\ud835\udcd7", "\ud835\udcd8", "\ud835\udcd9",
                        "\ud835\udcda", "\ud835\udcdb", "\ud835\udcdc", "\ud835\udcdd", "\ud835\udcde", "\ud835\udcdf",
                        "\ud835\udce0", "\ud835\udce1", "\ud835\udce2", "\ud835\udce3", "\ud835\udce4", "\ud835\udce5",
                        "\ud835\udce6", "\ud835\udce7", "\ud835\udce8", "\ud835\udce9", "\ud835\udcd8",
                        "\ud835\udcd6\u0306", "\ud835\udce4\u0308", "\ud835\udcd0\u030a", "\ud835\udcdd\u0303",
                        "\ud835\udcd2\u0327", "\ud835\udcd4\u0308", "\ud835\udce2\u0327", "\ud835\udcde\u0308",
                        "\ud835\udcd0\u0308"
                };
            case 1:
                // Follows the case-0 upper layout exactly, including index 26 repeating index 8
                // and indices 27 to 35 extending earlier entries.
                return new CharSequence[]{
                        "\ud835\udc00", "\ud835\udc01", "\ud835\udc02", "\ud835\udc03",
                        "\ud835\udc04", "\ud835\udc05", "\ud835\udc06", "\ud835\udc07", "\ud835\udc08", "\ud835\udc09",
                        "\ud835\udc0a", "\ud835\udc0b", "\ud835\udc0c", "\ud835\udc0d", "\ud835\udc0e", "\ud835\udc0f",
                        "\ud835\udc10", "\ud835\udc11", "\ud835\udc12", "\ud835\udc13", "\ud835\udc14", "\ud835\udc15",
                        "\ud835\udc16", "\ud835\udc17", "\ud835\udc18", "\ud835\udc19", "\ud835\udc08",
                        "\ud835\udc06\u0306", "\ud835\udc14\u0308", "\ud835\udc00\u030a", "\ud835\udc0d\u0303",
                        "\ud835\udc02\u0327", "\ud835\udc04\u0308", "\ud835\udc12\u0327", "\ud835\udc0e\u0308",
                        "\ud835\udc00\u0308"
                };
            default:
                // Index 26 repeats the string at index 8 character for character, keeping the same
                // layout as the two upper tables above. Like them, this array has 36 entries and
                // lines up index for index with the matching lower table.
                return new CharSequence[]{
                        "A\u0336\u0335\u0307\u0317\u0333",
                        "B\u0344\u0306\u031a\u0310\u0304\u031f\u035c",
                        "C\u0338\u0312\u0308\u034a\u0323\u032d\u0356\u0324\u035f",
                        "D\u0307\u0365\u0324\u0347\u032e\u0359",
                        "E\u0338\u0368\u0300\u0316\u032a\u0331\u035a\u035c",
                        "F\u0335\u0301\u0310\u0326\u033a\u0355\u035f",
                        "G\u0308\u0340\u0358\u0358\u031b\u0354\u0347\u031e\u0339\u035f",
                        "H\u0336\u0312\u0365\u0351\u0343\u032a\u034d",
                        "I\u0336\u0334\u0368\u036d\u0309\u0317\u0317\u0326\u034d\u0362\u035f",
                        "J\u0338\u033f\u0357\u0315\u0351\u0307\u032a\u032b\u032b\u0329\u0327\u035f",
                        "K\u0310\u030c\u0326\u0316\u0319\u0331\u032e",
                        "L\u0305\u030a\u0333\u0348\u0349",
                        "M\u0336\u0337\u030a\u0365\u034b\u0332\u035f",
                        "N\u036c\u033d\u0330\u031c\u0349\u0354\u0362",
                        "O\u0335\u0337\u0369\u0346\u0345\u032a\u0330",
                        "P\u0300\u034a\u0318\u034e",
                        "Q\u0338\u036c\u0349\u0330\u0330\u0328",
                        "R\u0334\u0308\u0304\u035e\u032a\u0327",
                        "S\u0335\u0336\u0304\u0351\u032e\u032c\u0356\u035f",
                        "T\u0337\u0312\u0301\u032b\u0349\u0330\u0355",
                        "U\u0338\u0315\u032b\u0320\u0330\u0348",
                        "V\u0337\u0308\u036b\u035d\u032c\u0362\u0362",
                        "W\u0338\u036f\u033e\u0312\u033f\u0348",
                        "X\u0338\u0335\u0366\u0312\u0363\u0328",
                        "Y\u0335\u0337\u0305\u031b\u0341\u0315\u0324\u034d",
                        "Z\u0334\u030b\u030a\u0347\u0356\u0353\u0328",
                        "I\u0336\u0334\u0368\u036d\u0309\u0317\u0317\u0326\u034d\u0362\u035f",
                        "G\u0308\u0340\u0358\u0358\u031b\u0354\u0347\u031e\u0339\u035f\u0306",
                        "U\u0338\u0315\u032b\u0320\u0330\u0348\u0308",
                        "A\u0336\u0335\u0307\u0317\u0333\u030a",
                        "N\u036c\u033d\u0330\u031c\u0349\u0354\u0362\u0303",
                        "C\u0338\u0312\u0308\u034a\u0323\u032d\u0356\u0324\u035f\u0327",
                        "E\u0338\u0368\u0300\u0316\u032a\u0331\u035a\u035c\u0308",
                        "S\u0335\u0336\u0304\u0351\u032e\u032c\u0356\u035f\u0327",
                        "O\u0335\u0337\u0369\u0346\u0345\u032a\u0330\u0308",
                        "A\u0336\u0335\u0307\u0317\u0333\u0308"
                };
        }
    }

    /**
     * Returns a constant string literal for each variant; unmatched variant values get the default
     * string, just as in the table methods.
     */
    @Override
    public String getName() {
        switch (variant) {
            case 0:
                return "\ud835\udcd0\ud835\udceb";
            case 1:
                return "\ud835\udc00\ud835\udc1b";
            default:
                return "A\u0336\u0335\u0307\u0317\u0333b\u0335";
        }
    }

    /**
     * Uses the same variant-to-branch mapping as getName but returns different constants. The
     * case-1 tag is four surrogate pairs long, while the other two tags differ in length.
     */
    @Override
    public String getTag() {
        switch (variant) {
            case 0:
                return "\ud835\udcea\ud835\udceb";
            case 1:
                return "\ud835\udc05\ud835\udc0e\ud835\udc0d\ud835\udc13";
            default:
                return "A\u0336\u0335\u0307\u0317\u0333B\u0344\u0306\u031a\u0310\u0304\u031f";
        }
    }

    /**
     * The same scale is returned for every variant, so switching variant never changes this value.
     */
    @Override
    public float getScale() {
        return 1.0f;
    }

    /**
     * Each branch passes identical arguments to LetterLookup.variant. Any difference in output
     * between variants can therefore come only from what the lookup reads back through this
     * object.
     */
    @Override
    public CharSequence formatChar(int index, boolean upperCase) {
        switch (variant) {
            case 0:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 1:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            default:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
        }
    }
}
