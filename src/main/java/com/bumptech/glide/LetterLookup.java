package com.bumptech.glide;

import app.fancy.TextStyle;

/**
 * Looks a key's character up in a style's tables. Every table starts with the letters a-z; the
 * 36-entry tables go on with the extra Latin letters below, the 31-entry tables are the Cyrillic
 * alphabet as the styles list it (а-щ, then ы ь э ю я).
 */
public final class LetterLookup {
    private static final String EXTRA_LATIN = "\u0131\u011f\u00fc\u00e5\u00f1\u00e7\u00eb\u015f\u00f6\u00e4";
    private static final String CYRILLIC =
            "\u0430\u0431\u0432\u0433\u0434\u0435\u0436\u0437\u0438\u0439\u043a\u043b\u043c\u043d\u043e\u043f"
                    + "\u0440\u0441\u0442\u0443\u0444\u0445\u0446\u0447\u0448\u0449\u044b\u044c\u044d\u044e\u044f";

    private LetterLookup() {
    }

    /** The style's variant of the letter whose key code is given, or null where it has none. */
    public static CharSequence variant(TextStyle style, int code, boolean upper) {
        CharSequence[] table = upper ? style.getUpperVariants() : style.getLowerVariants();
        // Lower-cased first, so one index serves both cases; upper only picks which table.
        int letter = Character.toLowerCase(code);
        int index = -1;
        if (letter >= 'a' && letter <= 'z') {
            // Example: 'c' gives index 2 in every table.
            index = letter - 'a';
        } else if (table.length == 36 && EXTRA_LATIN.indexOf(letter) >= 0) {
            // Example: the third extra letter gives 26 + 2 = 28; only 36-entry tables reach here.
            index = 26 + EXTRA_LATIN.indexOf(letter);
        } else if (table.length == 31) {
            // CYRILLIC has no ъ or ё, so those get -1 and null; letters after щ sit at 26 to 30.
            index = CYRILLIC.indexOf(letter);
        }
        // Also guards a table shorter than its kind implies.
        return index >= 0 && index < table.length ? table[index] : null;
    }
}
