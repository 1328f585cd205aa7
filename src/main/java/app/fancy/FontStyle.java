/*
 * Maps an integer style number to a set of substitute glyphs for the Latin letters, so that text
 * can be re-rendered one character at a time in decorative Unicode forms. The constructor stores
 * the number once, and every method except getScale switches on it. getUpperVariants and
 * getLowerVariants build lookup tables indexed by letter position, while getTag and getName return
 * short previews built mostly from entries of those same tables. formatChar does not read the
 * tables itself: it passes the instance, the index and the case flag to LetterLookup.variant.
 * Numbers outside 0 to 28 fall to a default branch in each switch.
 */
package app.fancy;

/**
 * The class is final and keeps no state beyond one final int. Two instances built with the same
 * number therefore return the same tables, tag, name and scale. equals is not overridden, so such
 * instances still compare unequal unless they are the same reference.
 */
public final class FontStyle implements TextStyle
{
    /**
     * This is the selector read by each switch in the class, and it is public so callers can see
     * which style an instance holds. Explicit cases run from 0 to 28. Any other value, whether
     * negative or above 28, takes the default branch. In getTag the value 3 also takes the
     * default, because that switch has no case 3.
     */
    public final int style;

    /**
     * The argument is stored without a range check, so out-of-range numbers are accepted silently.
     * For example, new FontStyle(40) and new FontStyle(-1) both land in the default branch of
     * every switch below. They still keep their original number in the style field, which
     * formatChar passes on along with the instance.
     */
    public FontStyle(int font)
    {
        this.style = font;
    }

    /**
     * Returns a short preview text written in the style's own glyphs. For many styles it is four
     * entries of that style's tables, taken at letter positions 5, 14, 13 and 19 and joined in
     * that order; style 9, for instance, joins its upper entries at those four positions. A
     * surrogate pair counts as two chars, so length() on the result can exceed the number of
     * visible glyphs.
     */
    @Override
    public String getTag()
    {
        switch (style)
        {
            // The four characters equal upper-table entries 5, 14, 13 and 19 of style 0. Each is a
            // single char, so the tag is four chars long.
            case 0:
                return "\u00a3\u00d6\u00f1\u2020";
            // These are the same positions 5, 14, 13 and 19, taken from style 1's upper table.
            // Each entry is one char.
            case 1:
                return "\u0192\u03c3\u03b7\u0442";
            // Plain ASCII text. It equals upper entry 5 of style 2 followed by lower entries 14,
            // 13 and 19, so it is the one tag here that mixes a capital with lowercase letters
            // from an unchanged alphabet.
            case 2:
                return "Font";
            // Upper entries 5, 14, 13 and 19 of style 4. Entry 13 is a plain ASCII capital in that
            // table, so one of the four chars is unchanged from ordinary text.
            case 4:
                return "\u20a3\u00d8N\u20ae";
            // Built from lower entries 5, 14, 13 and 19 of style 5 rather than from its upper
            // table. Each entry is three chars (a letter between an opening and a closing bracket
            // character), giving a 12-char tag.
            case 5:
                return "\u3010f\u3011\u3010o\u3011\u3010n\u3011\u3010t\u3011";
            // Upper entries of style 6, but in the order 5, 13, 14, 19 rather than the 5, 14, 13,
            // 19 order used by style 5 and most other styles. Each entry is three chars, for 12 in
            // total.
            case 6:
                return "\u300eF\u300f\u300eN\u300f\u300eO\u300f\u300eT\u300f";
            // Upper entries 5, 14, 13 and 19 of style 7. Each entry places the same wrapper
            // character on both sides of its letter, so adjacent entries put two wrapper
            // characters side by side.
            case 7:
                return "\u224bF\u224b\u224bO\u224b\u224bN\u224b\u224bT\u224b";
            // Same shape as style 7, using style 8's wrapper character: upper entries 5, 14, 13
            // and 19, giving 12 chars in total.
            case 8:
                return "\u2591F\u2591\u2591O\u2591\u2591N\u2591\u2591T\u2591";
            // Upper entries 5, 14, 13 and 19 of style 9. That table is one consecutive run
            // starting at U+FF21, so the four chars are U+FF21 plus 5, 14, 13 and 19.
            case 9:
                return "\uff26\uff2f\uff2e\uff34";
            // Taken from style 10's lower table rather than its upper one: lower entries 5, 14, 13
            // and 19, each a single char.
            case 10:
                return "\u0192\u0585\u0572\u0567";
            // Lower entries 5, 14, 13 and 19 of style 11. Each is three chars, so the tag is 12
            // chars long.
            case 11:
                return "\u2665f\u2665\u2665o\u2665\u2665n\u2665\u2665t\u2665";
            // Upper entries 5, 14, 13 and 19 of style 12. Entry 13 is one BMP char while the other
            // three are surrogate pairs, so length() is 2 + 2 + 1 + 2 = 7.
            case 12:
                return "\ud835\udd3d\ud835\udd46\u2115\ud835\udd4b";
            // Lower entries 5, 14, 13 and 19 of style 13. Their lengths are 1, 1, 2 and 1 chars,
            // so length() is 5.
            case 13:
                return "f\u24c4\ud835\udd2bt";
            // Upper entries 5, 14, 13 and 19 of style 14, each a single char. The first is a plain
            // ASCII capital in that table.
            case 14:
                return "F\u03cc\u51e0\u0166";
            // The first three chars match upper entries 5, 14 and 13 of style 15. The last matches
            // lower entry 19 rather than upper entry 19, which is a surrogate pair in that table.
            case 15:
                return "\ud835\udd57\u03c3\u2115\u0166";
            // Mixes both tables of style 16: lower entry 5, upper entry 14, upper entry 13 and
            // lower entry 19.
            case 16:
                return "\u15b4\ud835\udcf8\uff2e\ud835\udc2d";
            // Upper entry 5, lower entry 14, upper entry 13 and upper entry 19 of style 17. The
            // first char is a plain ASCII capital.
            case 17:
                return "F\u03c3\ud835\udcdd\u0163";
            // Upper entries 5, 14 and 13 of style 18, followed by lower entry 19, which is a
            // surrogate pair.
            case 18:
                return "\u0166\u3116\uff2e\ud835\udcc9";
            // Upper entry 5, lower entry 14, upper entry 13 and lower entry 19 of style 19, each a
            // single char.
            case 19:
                return "\u2131\u00d8\u144e\u0166";
            // Upper entries 5, 14, 13 and 19 of style 20. Style 20's lower table holds the same
            // entries at those four positions, so either table gives this tag.
            case 20:
                return "\ud835\udc05\u24c4\u03b7\u4e05";
            // Upper entries 5, 14 and 13 of style 21, followed by lower entry 19, each a single
            // char.
            case 21:
                return "\u2131\u15dd\u0e20\u0442";
            // Upper entries 5, 14, 13 and 19 of style 22. The last two are surrogate pairs, so
            // length() is 1 + 1 + 2 + 2 = 6.
            case 22:
                return "\u15b4\u24c4\ud835\udd5f\ud835\udc13";
            // Uses a different set of letter positions: upper entries 4, 16, 13 and 19 of style
            // 23. All four come from its consecutive run starting at U+24B6, namely U+24B6 plus 4,
            // 16, 13 and 19.
            case 23:
                return "\u24ba\u24c6\u24c3\u24c9";
            // Upper entry 5, lower entries 14 and 13, then upper entry 19 of style 24. The third
            // is a surrogate pair, so length() is 5.
            case 24:
                return "\uff46\u03c3\ud835\udcf7\uff34";
            // Upper entries 5, 14, 13 and 19 of style 25. Each is a surrogate pair, so the tag has
            // four code points but a length() of 8. Style 25's lower table repeats these 26
            // entries, so it gives the same text.
            case 25:
                return "\ud83c\udd75\ud83c\udd7e\ud83c\udd7d\ud83c\udd83";
            // Upper entries of style 26 in the order 5, 13, 14, 19, the same ordering as style 6.
            // Each is a surrogate pair, so length() is 8.
            case 26:
                return "\ud83c\udd35\ud83c\udd3d\ud83c\udd3e\ud83c\udd43";
            // Upper entries 5, 16, 13 and 19 of style 27. The second char comes from position 16
            // rather than 14, unlike most other styles.
            case 27:
                return "\u0192\u01ed\u0272\u0163";
            // None of these four surrogate pairs appears in style 28's own tables, whose runs
            // start at other code points, so this tag is not built from that style's entries.
            // length() is 8.
            case 28:
                return "\ud835\udcd5\ud835\udcde\ud835\udcdd\ud835\udce3";
            // Upper entries 5, 14, 13 and 19 of the default table. Style 3 also lands here,
            // because this switch has no case 3. Since style 3's first 26 upper entries equal the
            // default's, the tag still matches style 3's upper entries at those positions.
            default:
                return "\ud835\ude75\ud835\ude7e\ud835\ude7d\ud835\ude83";
        }
    }

    /**
     * Returns a display label. Styles 0 to 3 get plain ASCII words. The others get a two-glyph
     * sample taken mostly from the style's own tables, in one of three patterns: upper entry 0
     * then lower entry 0; upper entries 0 and 1; or upper entry 0 then lower entry 1. Styles 16
     * and 24 begin with a plain ASCII letter that is entry 0 of neither table.
     */
    @Override
    public String getName()
    {
        switch (style)
        {
            // Styles 0 to 3 return ordinary words instead of a glyph sample, so these four labels
            // do not preview their tables. They are the only case-independent ASCII labels in this
            // switch.
            case 0:
                return "Bracket";
            case 1:
                return "Bubble";
            case 2:
                return "Default";
            // Style 3 has a case here but none in getTag. Its label is therefore its own, while
            // its tag comes from the default branch there.
            case 3:
                return "Italic";
            // The label is upper entries 0 and 1 of style 4, an ASCII capital followed by a single
            // non-ASCII char. Styles 20, 22, 25, 26 and 27 follow the same pattern.
            case 4:
                return "A\u0e3f";
            // The label is upper entry 0 followed by lower entry 0 of style 5, each three chars,
            // for six in total. Styles 6 to 11, 13 to 15 and 17 to 19 follow this same pattern.
            case 5:
                return "\u3010A\u3011\u3010a\u3011";
            case 6:
                return "\u300eA\u300f\u300ea\u300f";
            case 7:
                return "\u224bA\u224b\u224ba\u224b";
            case 8:
                return "\u2591A\u2591\u2591a\u2591";
            case 9:
                return "\uff21\uff41";
            case 10:
                return "A\u0105";
            case 11:
                return "\u2665A\u2665\u2665a\u2665";
            // The label is upper entry 0 followed by lower entry 1 of style 12, two surrogate
            // pairs, so length() is 4. Styles 21, 23, 28 and the default follow the same pattern.
            case 12:
                return "\ud835\udd38\ud835\udd53";
            case 13:
                return "\u15e9\u0e04";
            case 14:
                return "\ud835\udc00\ud835\udd38";
            case 15:
                return "\u03b1\u0e04";
            // The second char is lower entry 1 of style 16. The first is a plain ASCII capital,
            // while upper entry 0 of that style is a different char, so this label is the
            // exception to the patterns above.
            case 16:
                return "A\u0432";
            case 17:
                return "\u00c3\u03b1";
            case 18:
                return "\uff21\ud835\udd52";
            case 19:
                return "\u5342\u24d0";
            case 20:
                return "\uff21\u0432";
            // Upper entry 0 and lower entry 0 of style 21 are the same surrogate pair. The label
            // therefore fits both the upper-0-then-lower-1 pattern and the lower-0-then-lower-1
            // pattern.
            case 21:
                return "\ud835\udd52\uff22";
            case 22:
                return "\ud835\udcd0\u24b7";
            case 23:
                return "\u24b6\u24d1";
            // The second glyph is upper entry 1 of style 24. The first is a plain ASCII lowercase
            // letter that is entry 0 of neither table.
            case 24:
                return "a\ud835\udd53";
            // Upper entries 0 and 1 of style 25, each a surrogate pair, so length() is 4. The
            // lower table holds the same pairs at those positions.
            case 25:
                return "\ud83c\udd70\ud83c\udd71";
            case 26:
                return "\ud83c\udd30\ud83c\udd31";
            case 27:
                return "\u0105\u03b2";
            case 28:
                return "\ud835\udd6c\ud835\udd87";
            // Default label, used for every number outside 0 to 28: upper entry 0 and lower entry
            // 1 of the default tables.
            default:
                return "\ud835\ude70\ud835\ude8b";
        }
    }

    /**
     * Produces the rendering of one letter by delegating to LetterLookup.variant with this
     * instance, the given index and the case flag. This method builds no table itself. The index
     * is passed through unchecked, so its valid range is whatever that helper accepts. The tables
     * here hold 36 entries for most styles, but only 26 for the upper tables of styles 0 and 1.
     */
    @Override
    public CharSequence formatChar(int index, boolean upperCase)
    {
        // Every branch, default included, makes the identical call, so which case matches does not
        // change what is called or with which arguments. Any dependence of the result on the style
        // can only come from LetterLookup.variant reading the instance it receives.
        switch (style)
        {
            case 0:
                // The instance itself is passed rather than an array. Any table lookup therefore
                // happens inside the helper, through whatever members of this instance it uses.
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 1:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 2:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 3:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 4:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 5:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 6:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 7:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 8:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 9:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 10:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 11:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 12:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 13:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 14:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 15:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 16:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 17:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 18:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 19:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 20:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 21:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 22:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 23:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 24:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 25:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 26:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 27:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            case 28:
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
            default:
                // Out-of-range style numbers reach the helper through this branch with their
                // original value still in the style field, so it sees the raw number and not a
                // normalized one.
                return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
        }
    }

    /**
     * Returns the same factor for every instance, because the style field is not read. A factor of
     * 1.0F leaves unchanged any size it multiplies, so no style here is scaled up or down.
     */
    @Override
    public float getScale()
    {
        return 1.0F;
    }

    // Letters A-Z, in most styles followed by variants of I Ğ Ü Å Ñ Ç Ë Ş Ö Ä.
    @Override
    public final CharSequence[] getUpperVariants()
    {
        // Each call allocates a new array, so a caller may overwrite entries without affecting
        // later calls or other instances, at the cost of one allocation per call. Index i from 0
        // to 25 is the letter at position i of A–Z; for example, index 7 is H. Entries are
        // CharSequence rather than char because many are surrogate pairs, multi-char wrappers or a
        // base glyph followed by a combining mark.
        switch (style)
        {
            // Only 26 entries, with no tail after Z, so indexing 26 or higher on this array throws
            // ArrayIndexOutOfBoundsException. Callers that reach the tail positions must check
            // length first. Each entry is one char, and eleven of them are the plain ASCII capital
            // unchanged.
            case 0:
                return new CharSequence[]
                        {
                                "\u00c4",
                                "\u00df",
                                "\u00c7",
                                "\u00d0",
                                "\u00c8",
                                "\u00a3",
                                "G",
                                "H",
                                "\u00cc",
                                "J",
                                "K",
                                "L",
                                "M",
                                "\u00f1",
                                "\u00d6",
                                "\u00fe",
                                "Q",
                                "R",
                                "\u00a7",
                                "\u2020",
                                "\u00da",
                                "V",
                                "W",
                                "\u00d7",
                                "\u00a5",
                                "Z"
                        };
            // Also only 26 entries, each one char. Positions 6, 16 and 25 hold plain ASCII
            // lowercase letters, even though this is the upper table.
            case 1:
                return new CharSequence[]
                        {
                                "\u03b1",
                                "\u0432",
                                "\u00a2",
                                "\u2202",
                                "\u0454",
                                "\u0192",
                                "g",
                                "\u043d",
                                "\u03b9",
                                "\u05e0",
                                "\u043a",
                                "\u2113",
                                "\u043c",
                                "\u03b7",
                                "\u03c3",
                                "\u03c1",
                                "q",
                                "\u044f",
                                "\u0455",
                                "\u0442",
                                "\u03c5",
                                "\u03bd",
                                "\u03c9",
                                "\u03c7",
                                "\u0443",
                                "z"
                        };
            // Plain ASCII A–Z followed by a tail of ten single-char entries. This same tail, entry
            // for entry, ends the upper tables of styles 2, 3, 4, 9, 10, 13 to 22 and 24 to 27.
            // Entry 26 here is the same ASCII capital as entry 8.
            case 2:
                return new CharSequence[]
                        {
                                "A",
                                "B",
                                "C",
                                "D",
                                "E",
                                "F",
                                "G",
                                "H",
                                "I",
                                "J",
                                "K",
                                "L",
                                "M",
                                "N",
                                "O",
                                "P",
                                "Q",
                                "R",
                                "S",
                                "T",
                                "U",
                                "V",
                                "W",
                                "X",
                                "Y",
                                "Z",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // The first 26 entries are a consecutive run of surrogate pairs, one code point per
            // letter, with the high surrogate U+D835 and low surrogates U+DE70 to U+DE89. The
            // default branch begins with the same 26 pairs. The two tables differ only in the
            // tail: this one uses the plain shared tail, while the default builds its tail from
            // its own glyphs plus combining marks.
            case 3:
                return new CharSequence[]
                        {
                                "\ud835\ude70",
                                "\ud835\ude71",
                                "\ud835\ude72",
                                "\ud835\ude73",
                                "\ud835\ude74",
                                "\ud835\ude75",
                                "\ud835\ude76",
                                "\ud835\ude77",
                                "\ud835\ude78",
                                "\ud835\ude79",
                                "\ud835\ude7a",
                                "\ud835\ude7b",
                                "\ud835\ude7c",
                                "\ud835\ude7d",
                                "\ud835\ude7e",
                                "\ud835\ude7f",
                                "\ud835\ude80",
                                "\ud835\ude81",
                                "\ud835\ude82",
                                "\ud835\ude83",
                                "\ud835\ude84",
                                "\ud835\ude85",
                                "\ud835\ude86",
                                "\ud835\ude87",
                                "\ud835\ude88",
                                "\ud835\ude89",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Mostly plain ASCII capitals, with single non-ASCII chars at positions 1, 3, 5, 8,
            // 14, 15, 19 and 22. Style 4's lower table repeats these same 26 entries, so case
            // makes no difference for A–Z in this style.
            case 4:
                return new CharSequence[]
                        {
                                "A",
                                "\u0e3f",
                                "C",
                                "\u0110",
                                "E",
                                "\u20a3",
                                "G",
                                "H",
                                "\u0142",
                                "J",
                                "K",
                                "L",
                                "M",
                                "N",
                                "\u00d8",
                                "\u20b1",
                                "Q",
                                "R",
                                "S",
                                "\u20ae",
                                "U",
                                "V",
                                "\u20a9",
                                "X",
                                "Y",
                                "Z",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Each entry is a letter between an opening and a closing bracket character, so each
            // is three chars and a rendered word triples in length; five letters become 15 chars.
            // Entry 26 repeats entry 8, because the wrapped tail uses the same plain capital.
            case 5:
                return new CharSequence[]
                        {
                                "\u3010A\u3011",
                                "\u3010B\u3011",
                                "\u3010C\u3011",
                                "\u3010D\u3011",
                                "\u3010E\u3011",
                                "\u3010F\u3011",
                                "\u3010G\u3011",
                                "\u3010H\u3011",
                                "\u3010I\u3011",
                                "\u3010J\u3011",
                                "\u3010K\u3011",
                                "\u3010L\u3011",
                                "\u3010M\u3011",
                                "\u3010N\u3011",
                                "\u3010O\u3011",
                                "\u3010P\u3011",
                                "\u3010Q\u3011",
                                "\u3010R\u3011",
                                "\u3010S\u3011",
                                "\u3010T\u3011",
                                "\u3010U\u3011",
                                "\u3010V\u3011",
                                "\u3010W\u3011",
                                "\u3010X\u3011",
                                "\u3010Y\u3011",
                                "\u3010Z\u3011",
                                "\u3010I\u3011",
                                "\u3010\u011e\u3011",
                                "\u3010\u00dc\u3011",
                                "\u3010\u00c5\u3011",
                                "\u3010\u00d1\u3011",
                                "\u3010\u00c7\u3011",
                                "\u3010\u00cb\u3011",
                                "\u3010\u015e\u3011",
                                "\u3010\u00d6\u3011",
                                "\u3010\u00c4\u3011"
                        };
            // Same wrapping scheme as style 5 with a different bracket pair. Entries are three
            // chars each, and entry 26 again equals entry 8.
            case 6:
                return new CharSequence[]
                        {
                                "\u300eA\u300f",
                                "\u300eB\u300f",
                                "\u300eC\u300f",
                                "\u300eD\u300f",
                                "\u300eE\u300f",
                                "\u300eF\u300f",
                                "\u300eG\u300f",
                                "\u300eH\u300f",
                                "\u300eI\u300f",
                                "\u300eJ\u300f",
                                "\u300eK\u300f",
                                "\u300eL\u300f",
                                "\u300eM\u300f",
                                "\u300eN\u300f",
                                "\u300eO\u300f",
                                "\u300eP\u300f",
                                "\u300eQ\u300f",
                                "\u300eR\u300f",
                                "\u300eS\u300f",
                                "\u300eT\u300f",
                                "\u300eU\u300f",
                                "\u300eV\u300f",
                                "\u300eW\u300f",
                                "\u300eX\u300f",
                                "\u300eY\u300f",
                                "\u300eZ\u300f",
                                "\u300eI\u300f",
                                "\u300e\u011e\u300f",
                                "\u300e\u00dc\u300f",
                                "\u300e\u00c5\u300f",
                                "\u300e\u00d1\u300f",
                                "\u300e\u00c7\u300f",
                                "\u300e\u00cb\u300f",
                                "\u300e\u015e\u300f",
                                "\u300e\u00d6\u300f",
                                "\u300e\u00c4\u300f"
                        };
            // Wraps each letter with one character used on both sides, so consecutive letters
            // produce that character twice in a row between them. Entries are three chars, and
            // entry 26 equals entry 8.
            case 7:
                return new CharSequence[]
                        {
                                "\u224bA\u224b",
                                "\u224bB\u224b",
                                "\u224bC\u224b",
                                "\u224bD\u224b",
                                "\u224bE\u224b",
                                "\u224bF\u224b",
                                "\u224bG\u224b",
                                "\u224bH\u224b",
                                "\u224bI\u224b",
                                "\u224bJ\u224b",
                                "\u224bK\u224b",
                                "\u224bL\u224b",
                                "\u224bM\u224b",
                                "\u224bN\u224b",
                                "\u224bO\u224b",
                                "\u224bP\u224b",
                                "\u224bQ\u224b",
                                "\u224bR\u224b",
                                "\u224bS\u224b",
                                "\u224bT\u224b",
                                "\u224bU\u224b",
                                "\u224bV\u224b",
                                "\u224bW\u224b",
                                "\u224bX\u224b",
                                "\u224bY\u224b",
                                "\u224bZ\u224b",
                                "\u224bI\u224b",
                                "\u224b\u011e\u224b",
                                "\u224b\u00dc\u224b",
                                "\u224b\u00c5\u224b",
                                "\u224b\u00d1\u224b",
                                "\u224b\u00c7\u224b",
                                "\u224b\u00cb\u224b",
                                "\u224b\u015e\u224b",
                                "\u224b\u00d6\u224b",
                                "\u224b\u00c4\u224b"
                        };
            // Same scheme as style 7 with its own wrapper character. There are three chars per
            // entry, and the tail is wrapped the same way.
            case 8:
                return new CharSequence[]
                        {
                                "\u2591A\u2591",
                                "\u2591B\u2591",
                                "\u2591C\u2591",
                                "\u2591D\u2591",
                                "\u2591E\u2591",
                                "\u2591F\u2591",
                                "\u2591G\u2591",
                                "\u2591H\u2591",
                                "\u2591I\u2591",
                                "\u2591J\u2591",
                                "\u2591K\u2591",
                                "\u2591L\u2591",
                                "\u2591M\u2591",
                                "\u2591N\u2591",
                                "\u2591O\u2591",
                                "\u2591P\u2591",
                                "\u2591Q\u2591",
                                "\u2591R\u2591",
                                "\u2591S\u2591",
                                "\u2591T\u2591",
                                "\u2591U\u2591",
                                "\u2591V\u2591",
                                "\u2591W\u2591",
                                "\u2591X\u2591",
                                "\u2591Y\u2591",
                                "\u2591Z\u2591",
                                "\u2591I\u2591",
                                "\u2591\u011e\u2591",
                                "\u2591\u00dc\u2591",
                                "\u2591\u00c5\u2591",
                                "\u2591\u00d1\u2591",
                                "\u2591\u00c7\u2591",
                                "\u2591\u00cb\u2591",
                                "\u2591\u015e\u2591",
                                "\u2591\u00d6\u2591",
                                "\u2591\u00c4\u2591"
                        };
            // The letters are the consecutive run U+FF21 to U+FF3A, one char each, so index i maps
            // to U+FF21 + i; for example, index 7 gives U+FF28. The tail is the plain shared tail,
            // so entry 26 is the ASCII capital rather than the U+FF29 held at entry 8.
            case 9:
                return new CharSequence[]
                        {
                                "\uff21",
                                "\uff22",
                                "\uff23",
                                "\uff24",
                                "\uff25",
                                "\uff26",
                                "\uff27",
                                "\uff28",
                                "\uff29",
                                "\uff2a",
                                "\uff2b",
                                "\uff2c",
                                "\uff2d",
                                "\uff2e",
                                "\uff2f",
                                "\uff30",
                                "\uff31",
                                "\uff32",
                                "\uff33",
                                "\uff34",
                                "\uff35",
                                "\uff36",
                                "\uff37",
                                "\uff38",
                                "\uff39",
                                "\uff3a",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII capitals, except positions 1, 2, 3, 8, 9, 14, 17, 18, 20 and 22, which
            // hold single non-ASCII chars. It is followed by the shared tail.
            case 10:
                return new CharSequence[]
                        {
                                "A",
                                "\u03b2",
                                "\u21bb",
                                "\u13a0",
                                "E",
                                "F",
                                "G",
                                "H",
                                "\u012f",
                                "\u0644",
                                "K",
                                "L",
                                "M",
                                "N",
                                "\u0da7",
                                "P",
                                "Q",
                                "\u0f60",
                                "\u03da",
                                "T",
                                "\u0531",
                                "V",
                                "\u0c1a",
                                "X",
                                "Y",
                                "Z",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Wrapped like styles 7 and 8, with one character on both sides of each letter.
            // Entries are three chars, and entry 26 equals entry 8.
            case 11:
                return new CharSequence[]
                        {
                                "\u2665A\u2665",
                                "\u2665B\u2665",
                                "\u2665C\u2665",
                                "\u2665D\u2665",
                                "\u2665E\u2665",
                                "\u2665F\u2665",
                                "\u2665G\u2665",
                                "\u2665H\u2665",
                                "\u2665I\u2665",
                                "\u2665J\u2665",
                                "\u2665K\u2665",
                                "\u2665L\u2665",
                                "\u2665M\u2665",
                                "\u2665N\u2665",
                                "\u2665O\u2665",
                                "\u2665P\u2665",
                                "\u2665Q\u2665",
                                "\u2665R\u2665",
                                "\u2665S\u2665",
                                "\u2665T\u2665",
                                "\u2665U\u2665",
                                "\u2665V\u2665",
                                "\u2665W\u2665",
                                "\u2665X\u2665",
                                "\u2665Y\u2665",
                                "\u2665Z\u2665",
                                "\u2665I\u2665",
                                "\u2665\u011e\u2665",
                                "\u2665\u00dc\u2665",
                                "\u2665\u00c5\u2665",
                                "\u2665\u00d1\u2665",
                                "\u2665\u00c7\u2665",
                                "\u2665\u00cb\u2665",
                                "\u2665\u015e\u2665",
                                "\u2665\u00d6\u2665",
                                "\u2665\u00c4\u2665"
                        };
            // Mostly surrogate pairs, but positions 2, 7, 13, 15, 16, 17 and 25 hold single BMP
            // chars, so entries are 1 or 2 chars long. The tail reuses this style's own letters:
            // entry 26 repeats entry 8, and entries 27 to 35 are the entries at positions 6, 20,
            // 0, 13, 2, 4, 18, 14 and 0, each followed by one combining mark. For example, entry
            // 31 is entry 2 plus U+0327, two chars long.
            case 12:
                return new CharSequence[]
                        {
                                "\ud835\udd38",
                                "\ud835\udd39",
                                "\u2102",
                                "\ud835\udd3b",
                                "\ud835\udd3c",
                                "\ud835\udd3d",
                                "\ud835\udd3e",
                                "\u210d",
                                "\ud835\udd40",
                                "\ud835\udd41",
                                "\ud835\udd42",
                                "\ud835\udd43",
                                "\ud835\udd44",
                                "\u2115",
                                "\ud835\udd46",
                                "\u2119",
                                "\u211a",
                                "\u211d",
                                "\ud835\udd4a",
                                "\ud835\udd4b",
                                "\ud835\udd4c",
                                "\ud835\udd4d",
                                "\ud835\udd4e",
                                "\ud835\udd4f",
                                "\ud835\udd50",
                                "\u2124",
                                "\ud835\udd40",
                                "\ud835\udd3e\u0306",
                                "\ud835\udd4c\u0308",
                                "\ud835\udd38\u030a",
                                "\u2115\u0303",
                                "\u2102\u0327",
                                "\ud835\udd3c\u0308",
                                "\ud835\udd4a\u0327",
                                "\ud835\udd46\u0308",
                                "\ud835\udd38\u0308"
                        };
            // A mix of single chars and surrogate pairs from several Unicode blocks, with plain
            // ASCII at positions 6, 7, 8 and 19, followed by the shared tail. Entry 8 and entry 26
            // are the same ASCII capital here.
            case 13:
                return new CharSequence[]
                        {
                                "\u15e9",
                                "\u0432",
                                "\ud835\udcb8",
                                "\u0e54",
                                "\u4e47",
                                "\u24d5",
                                "g",
                                "H",
                                "I",
                                "\u06b6",
                                "\ud835\udd5c",
                                "\ud835\udd43",
                                "\ud835\udcdc",
                                "\u24dd",
                                "\ud835\udc5c",
                                "\u03c1",
                                "\u1ee3",
                                "\uff52",
                                "\u0455",
                                "t",
                                "\uff35",
                                "\uff36",
                                "\ud835\udc30",
                                "\ud835\udce7",
                                "\u311a",
                                "\ud835\udc33",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII appears only at position 5. The other 25 letters are single non-ASCII
            // chars or surrogate pairs (positions 0, 4, 12 and 21 are pairs), followed by the
            // shared tail.
            case 14:
                return new CharSequence[]
                        {
                                "\ud835\udc00",
                                "\u03b2",
                                "\u24b8",
                                "\uff24",
                                "\ud835\udcd4",
                                "F",
                                "\u24bc",
                                "\u5344",
                                "\u24be",
                                "\u05e0",
                                "\u043a",
                                "\u0141",
                                "\ud835\udd44",
                                "\u51e0",
                                "\u03cc",
                                "\u5369",
                                "\uff31",
                                "\u0158",
                                "\u1515",
                                "\u0166",
                                "\u24ca",
                                "\ud835\udccb",
                                "\uff57",
                                "\u0416",
                                "\u0447",
                                "\u017b",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // No plain ASCII among the 26 letters. Position 18 holds the same single char as tail
            // entry 33, so those two letters render identically in this table.
            case 15:
                return new CharSequence[]
                        {
                                "\u03b1",
                                "\uff42",
                                "\u010c",
                                "\ud835\udc1d",
                                "\u4e47",
                                "\ud835\udd57",
                                "\ud835\udcd6",
                                "\u210d",
                                "\uff29",
                                "\u0134",
                                "\ud835\udc24",
                                "\uff4c",
                                "\ud835\udd5e",
                                "\u2115",
                                "\u03c3",
                                "\u03c1",
                                "\ud835\udc2a",
                                "\u0158",
                                "\u015e",
                                "\ud835\udd31",
                                "\ud835\udc2e",
                                "\uff36",
                                "\ud835\udc30",
                                "\ud835\udd4f",
                                "\u311a",
                                "\u2124",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII at positions 1, 6, 8 and 16. Entry 8 equals tail entry 26, so both
            // letters render as the same unchanged capital.
            case 16:
                return new CharSequence[]
                        {
                                "\u15e9",
                                "B",
                                "\u24b8",
                                "\ud835\udc03",
                                "\u0454",
                                "\ud835\udc87",
                                "G",
                                "\ud835\udcd7",
                                "I",
                                "\u05e0",
                                "\u043a",
                                "\ud835\udc25",
                                "\u24c2",
                                "\uff2e",
                                "\ud835\udcf8",
                                "\ud835\udc29",
                                "Q",
                                "\uff52",
                                "\ud835\udce2",
                                "\u0166",
                                "\u24e4",
                                "\ud835\udce5",
                                "\uff57",
                                "\u03c7",
                                "\u0447",
                                "\u2124",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII at positions 5, 6, 7, 22, 23 and 25; position 6 is a lowercase ASCII
            // letter inside the upper table.
            case 17:
                return new CharSequence[]
                        {
                                "\u00c3",
                                "\ud835\udc01",
                                "\u24d2",
                                "\u2202",
                                "\u1eb8",
                                "F",
                                "g",
                                "H",
                                "\u4e28",
                                "\ud835\udcd9",
                                "\u24da",
                                "\u0141",
                                "\ud835\udd2a",
                                "\ud835\udcdd",
                                "\ud835\udd46",
                                "\ud835\udc0f",
                                "\u24c6",
                                "\ud835\udcfb",
                                "\ud835\udc12",
                                "\u0163",
                                "\u00f9",
                                "\uff36",
                                "W",
                                "X",
                                "\u00a5",
                                "Z",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII only at position 2. The rest are single non-ASCII chars or surrogate
            // pairs, followed by the shared tail.
            case 18:
                return new CharSequence[]
                        {
                                "\uff21",
                                "\ud835\udd1f",
                                "C",
                                "\u15ea",
                                "\u03ad",
                                "\u0166",
                                "\ud835\udc20",
                                "\uff48",
                                "\u0e40",
                                "\u0134",
                                "\u043a",
                                "\u24db",
                                "\u24dc",
                                "\uff2e",
                                "\u3116",
                                "\uff50",
                                "\u01ea",
                                "\ud835\udce1",
                                "\u0e23",
                                "\uff34",
                                "\u00f9",
                                "\ud835\udd67",
                                "\u03c9",
                                "\ud835\udccd",
                                "\ud835\udd6a",
                                "\ud835\udc19",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII at positions 10, 19 and 22, the last two being lowercase. Position 6 is
            // a single char from the U+FExx range rather than a surrogate pair.
            case 19:
                return new CharSequence[]
                        {
                                "\u5342",
                                "\u0432",
                                "\uff23",
                                "\ud835\udc03",
                                "\ud835\udc04",
                                "\u2131",
                                "\ufeee",
                                "\u0452",
                                "\uff49",
                                "\u06b6",
                                "K",
                                "\u24db",
                                "\ud835\udcdc",
                                "\u144e",
                                "\u3116",
                                "\u24df",
                                "\ud835\udce0",
                                "\ud835\udcc7",
                                "\u0455",
                                "t",
                                "\u1eee",
                                "\ud835\udd67",
                                "w",
                                "\u24cd",
                                "\u311a",
                                "\uff3a",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII only at position 22. Style 20's lower table matches this one at all 26
            // letter positions except position 22, where it holds the lowercase letter.
            case 20:
                return new CharSequence[]
                        {
                                "\uff21",
                                "\u0432",
                                "\u2102",
                                "\u24b9",
                                "\ud835\udd56",
                                "\ud835\udc05",
                                "\ud835\udcd6",
                                "\u210d",
                                "\u24d8",
                                "\ud835\udd5b",
                                "\ud835\udc24",
                                "\ud835\udcdb",
                                "\uff4d",
                                "\u03b7",
                                "\u24c4",
                                "\ud835\udd2d",
                                "\uff51",
                                "\u211d",
                                "\u24c8",
                                "\u4e05",
                                "\uff55",
                                "\ud835\udd4d",
                                "W",
                                "\ud835\udd4f",
                                "\ud835\udce8",
                                "\u24cf",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII at positions 3, 15, 16 and 25; positions 16 and 25 are lowercase inside
            // the upper table.
            case 21:
                return new CharSequence[]
                        {
                                "\ud835\udd52",
                                "\u0432",
                                "\u24b8",
                                "D",
                                "\u03b5",
                                "\u2131",
                                "\u24bc",
                                "\u157c",
                                "\ud835\udc22",
                                "\u148e",
                                "\u043a",
                                "\ud835\udc0b",
                                "\u043c",
                                "\u0e20",
                                "\u15dd",
                                "P",
                                "q",
                                "\ud835\udcc7",
                                "\u24c8",
                                "\ud835\udcc9",
                                "\ud835\udcfe",
                                "\ud835\udcff",
                                "\ud835\udccc",
                                "\ud835\udc31",
                                "\u0443",
                                "z",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Plain ASCII at positions 4, 10 and 22, the rest being single non-ASCII chars or
            // surrogate pairs, followed by the shared tail.
            case 22:
                return new CharSequence[]
                        {
                                "\ud835\udcd0",
                                "\u24b7",
                                "\uff43",
                                "\ud835\udd55",
                                "E",
                                "\u15b4",
                                "\u24d6",
                                "\uff28",
                                "\ud835\udcf2",
                                "\u0134",
                                "K",
                                "\ud835\udc25",
                                "\ud835\udc0c",
                                "\ud835\udd5f",
                                "\u24c4",
                                "\uff50",
                                "\u24c6",
                                "\u5c3a",
                                "\u24c8",
                                "\ud835\udc13",
                                "\u03c5",
                                "\ud835\udd33",
                                "W",
                                "\ud835\udc17",
                                "\ud835\udd6a",
                                "\u4e59",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // The letters are the consecutive run U+24B6 to U+24CF, so index i maps to U+24B6 + i.
            // The tail is built from these letters: entry 26 equals entry 8, and entries 27 to 35
            // are the letters at positions 6, 20, 0, 13, 2, 4, 18, 14 and 0, each plus one
            // combining mark, two chars each.
            case 23:
                return new CharSequence[]
                        {
                                "\u24b6",
                                "\u24b7",
                                "\u24b8",
                                "\u24b9",
                                "\u24ba",
                                "\u24bb",
                                "\u24bc",
                                "\u24bd",
                                "\u24be",
                                "\u24bf",
                                "\u24c0",
                                "\u24c1",
                                "\u24c2",
                                "\u24c3",
                                "\u24c4",
                                "\u24c5",
                                "\u24c6",
                                "\u24c7",
                                "\u24c8",
                                "\u24c9",
                                "\u24ca",
                                "\u24cb",
                                "\u24cc",
                                "\u24cd",
                                "\u24ce",
                                "\u24cf",
                                "\u24be",
                                "\u24bc\u0306",
                                "\u24ca\u0308",
                                "\u24b6\u030a",
                                "\u24c3\u0303",
                                "\u24b8\u0327",
                                "\u24ba\u0308",
                                "\u24c8\u0327",
                                "\u24c4\u0308",
                                "\u24b6\u0308"
                        };
            // Plain ASCII at positions 0, 14, 15, 18, 20 and 25. The other letters are single
            // non-ASCII chars or surrogate pairs, followed by the shared tail.
            case 24:
                return new CharSequence[]
                        {
                                "A",
                                "\ud835\udd53",
                                "\ud835\udc1c",
                                "\ud835\udc1d",
                                "\ud835\udd3c",
                                "\uff46",
                                "\ud835\udc20",
                                "\u0126",
                                "\ud835\udd5a",
                                "\u0134",
                                "\u24c0",
                                "\ud835\udcc1",
                                "\u039c",
                                "\u03b7",
                                "O",
                                "P",
                                "\u211a",
                                "\uff52",
                                "S",
                                "\uff34",
                                "U",
                                "\ud835\udd33",
                                "\ud835\udc30",
                                "\u0416",
                                "\uff59",
                                "Z",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // A run of surrogate pairs with the high surrogate U+D83C and low surrogates U+DD70 to
            // U+DD89, two chars per letter. The lower table holds the same 26 entries, so case is
            // lost for A–Z in this style, though the upper and lower tails still differ.
            case 25:
                return new CharSequence[]
                        {
                                "\ud83c\udd70",
                                "\ud83c\udd71",
                                "\ud83c\udd72",
                                "\ud83c\udd73",
                                "\ud83c\udd74",
                                "\ud83c\udd75",
                                "\ud83c\udd76",
                                "\ud83c\udd77",
                                "\ud83c\udd78",
                                "\ud83c\udd79",
                                "\ud83c\udd7a",
                                "\ud83c\udd7b",
                                "\ud83c\udd7c",
                                "\ud83c\udd7d",
                                "\ud83c\udd7e",
                                "\ud83c\udd7f",
                                "\ud83c\udd80",
                                "\ud83c\udd81",
                                "\ud83c\udd82",
                                "\ud83c\udd83",
                                "\ud83c\udd84",
                                "\ud83c\udd85",
                                "\ud83c\udd86",
                                "\ud83c\udd87",
                                "\ud83c\udd88",
                                "\ud83c\udd89",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // A run of surrogate pairs with the high surrogate U+D83C and low surrogates U+DD30 to
            // U+DD49. As in style 25, the lower table repeats these 26 entries.
            case 26:
                return new CharSequence[]
                        {
                                "\ud83c\udd30",
                                "\ud83c\udd31",
                                "\ud83c\udd32",
                                "\ud83c\udd33",
                                "\ud83c\udd34",
                                "\ud83c\udd35",
                                "\ud83c\udd36",
                                "\ud83c\udd37",
                                "\ud83c\udd38",
                                "\ud83c\udd39",
                                "\ud83c\udd3a",
                                "\ud83c\udd3b",
                                "\ud83c\udd3c",
                                "\ud83c\udd3d",
                                "\ud83c\udd3e",
                                "\ud83c\udd3f",
                                "\ud83c\udd40",
                                "\ud83c\udd41",
                                "\ud83c\udd42",
                                "\ud83c\udd43",
                                "\ud83c\udd44",
                                "\ud83c\udd45",
                                "\ud83c\udd46",
                                "\ud83c\udd47",
                                "\ud83c\udd48",
                                "\ud83c\udd49",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // Single chars throughout, with plain ASCII at positions 7, 9 and 18. The lower table
            // repeats these 26 entries exactly, so only the tail differs between cases.
            case 27:
                return new CharSequence[]
                        {
                                "\u0105",
                                "\u03b2",
                                "\u023c",
                                "\u010f",
                                "\u20ac",
                                "\u0192",
                                "\u01e5",
                                "h",
                                "\u0268",
                                "j",
                                "\u040c",
                                "\u2113",
                                "\u028d",
                                "\u0272",
                                "\u0e4f",
                                "\u03c1",
                                "\u01ed",
                                "\u044f",
                                "$",
                                "\u0163",
                                "\u00b5",
                                "\u02c5",
                                "\u03ce",
                                "\u0436",
                                "\u00a5",
                                "\u01b6",
                                "I",
                                "\u011e",
                                "\u00dc",
                                "\u00c5",
                                "\u00d1",
                                "\u00c7",
                                "\u00cb",
                                "\u015e",
                                "\u00d6",
                                "\u00c4"
                        };
            // A run of surrogate pairs with the high surrogate U+D835 and low surrogates U+DD6C to
            // U+DD85. The tail reuses these letters: entry 26 equals entry 8, and entries 27 to 35
            // are a pair plus a combining mark, three chars each.
            case 28:
                return new CharSequence[]
                        {
                                "\ud835\udd6c",
                                "\ud835\udd6d",
                                "\ud835\udd6e",
                                "\ud835\udd6f",
                                "\ud835\udd70",
                                "\ud835\udd71",
                                "\ud835\udd72",
                                "\ud835\udd73",
                                "\ud835\udd74",
                                "\ud835\udd75",
                                "\ud835\udd76",
                                "\ud835\udd77",
                                "\ud835\udd78",
                                "\ud835\udd79",
                                "\ud835\udd7a",
                                "\ud835\udd7b",
                                "\ud835\udd7c",
                                "\ud835\udd7d",
                                "\ud835\udd7e",
                                "\ud835\udd7f",
                                "\ud835\udd80",
                                "\ud835\udd81",
                                "\ud835\udd82",
                                "\ud835\udd83",
                                "\ud835\udd84",
                                "\ud835\udd85",
                                "\ud835\udd74",
                                "\ud835\udd72\u0306",
                                "\ud835\udd80\u0308",
                                "\ud835\udd6c\u030a",
                                "\ud835\udd79\u0303",
                                "\ud835\udd6e\u0327",
                                "\ud835\udd70\u0308",
                                "\ud835\udd7e\u0327",
                                "\ud835\udd7a\u0308",
                                "\ud835\udd6c\u0308"
                        };
            // Reached for any number below 0 or above 28. The first 26 entries equal style 3's.
            // The tail is built from this run, not the plain shared tail: entry 26 repeats entry
            // 8, and entries 27 to 35 are the pairs at positions 6, 20, 0, 13, 2, 4, 18, 14 and 0
            // plus one combining mark each.
            default:
                return new CharSequence[]
                        {
                                "\ud835\ude70",
                                "\ud835\ude71",
                                "\ud835\ude72",
                                "\ud835\ude73",
                                "\ud835\ude74",
                                "\ud835\ude75",
                                "\ud835\ude76",
                                "\ud835\ude77",
                                "\ud835\ude78",
                                "\ud835\ude79",
                                "\ud835\ude7a",
                                "\ud835\ude7b",
                                "\ud835\ude7c",
                                "\ud835\ude7d",
                                "\ud835\ude7e",
                                "\ud835\ude7f",
                                "\ud835\ude80",
                                "\ud835\ude81",
                                "\ud835\ude82",
                                "\ud835\ude83",
                                "\ud835\ude84",
                                "\ud835\ude85",
                                "\ud835\ude86",
                                "\ud835\ude87",
                                "\ud835\ude88",
                                "\ud835\ude89",
                                "\ud835\ude78",
                                "\ud835\ude76\u0306",
                                "\ud835\ude84\u0308",
                                "\ud835\ude70\u030a",
                                "\ud835\ude7d\u0303",
                                "\ud835\ude72\u0327",
                                "\ud835\ude74\u0308",
                                "\ud835\ude82\u0327",
                                "\ud835\ude7e\u0308",
                                "\ud835\ude70\u0308"
                        };
        }
    }

    // Letters a-z, followed by variants of ı ğ ü å ñ ç ë ş ö ä.
    @Override
    public final CharSequence[] getLowerVariants()
    {
        // Uses the same indexing as the upper table: positions 0 to 25 are a–z, and 26 to 35
        // follow the order listed above. Every lower table has 36 entries, unlike the upper tables
        // of styles 0 and 1. Entry 26 is U+0131 in every style, either bare or inside the style's
        // wrapper, and never a glyph from the style's own alphabet run. A fresh array is allocated
        // on each call.
        switch (style)
        {
            // The letters are the consecutive run U+249C to U+24B5, so index i maps to U+249C + i.
            // In the tail, entries 27, 28, 30 and 33 are this run's letters at positions 6, 20, 13
            // and 18 plus a combining mark. Entries 29, 31, 32, 34 and 35 are the plain single
            // chars of the shared tail, so a word mixes styled and unstyled glyphs.
            case 0:
                return new CharSequence[]
                        {
                                "\u249c",
                                "\u249d",
                                "\u249e",
                                "\u249f",
                                "\u24a0",
                                "\u24a1",
                                "\u24a2",
                                "\u24a3",
                                "\u24a4",
                                "\u24a5",
                                "\u24a6",
                                "\u24a7",
                                "\u24a8",
                                "\u24a9",
                                "\u24aa",
                                "\u24ab",
                                "\u24ac",
                                "\u24ad",
                                "\u24ae",
                                "\u24af",
                                "\u24b0",
                                "\u24b1",
                                "\u24b2",
                                "\u24b3",
                                "\u24b4",
                                "\u24b5",
                                "\u0131",
                                "\u24a2\u0306",
                                "\u24b0\u0308",
                                "\u00e5",
                                "\u24a9\u0303",
                                "\u00e7",
                                "\u00eb",
                                "\u24ae\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // The letters are the run U+24D0 to U+24E9, and the tail follows the same mixed
            // pattern as style 0, using this run's letters at positions 6, 20, 13 and 18. Style
            // 23's lower table has these same 26 letters and differs only in its tail.
            case 1:
                return new CharSequence[]
                        {
                                "\u24d0",
                                "\u24d1",
                                "\u24d2",
                                "\u24d3",
                                "\u24d4",
                                "\u24d5",
                                "\u24d6",
                                "\u24d7",
                                "\u24d8",
                                "\u24d9",
                                "\u24da",
                                "\u24db",
                                "\u24dc",
                                "\u24dd",
                                "\u24de",
                                "\u24df",
                                "\u24e0",
                                "\u24e1",
                                "\u24e2",
                                "\u24e3",
                                "\u24e4",
                                "\u24e5",
                                "\u24e6",
                                "\u24e7",
                                "\u24e8",
                                "\u24e9",
                                "\u0131",
                                "\u24d6\u0306",
                                "\u24e4\u0308",
                                "\u00e5",
                                "\u24dd\u0303",
                                "\u00e7",
                                "\u00eb",
                                "\u24e2\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Defines the shared lower tail. Entries 27, 28, 30 and 33 are an ASCII letter plus
            // one combining mark, two chars each, and the other six are single chars. The same ten
            // entries end the lower tables of styles 2, 4, 9, 10, 13 to 22 and 24 to 27.
            case 2:
                return new CharSequence[]
                        {
                                "a",
                                "b",
                                "c",
                                "d",
                                "e",
                                "f",
                                "g",
                                "h",
                                "i",
                                "j",
                                "k",
                                "l",
                                "m",
                                "n",
                                "o",
                                "p",
                                "q",
                                "r",
                                "s",
                                "t",
                                "u",
                                "v",
                                "w",
                                "x",
                                "y",
                                "z",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Mostly surrogate pairs with the high surrogate U+D800, plus single BMP chars at
            // positions 6, 9, 14, 21, 22 and 25. The tail matches the shared one except at entries
            // 28 and 30. Those are this table's entries 20 and 13 plus a combining mark, three
            // chars each.
            case 3:
                return new CharSequence[]
                        {
                                "\ud800\udf00",
                                "\ud800\udf01",
                                "\ud800\udf02",
                                "\ud800\udf03",
                                "\ud800\udf04",
                                "\ud800\udf05",
                                "\u13f5",
                                "\ud800\udec5",
                                "\ud800\udf09",
                                "\u13dd",
                                "\ud800\udf0a",
                                "\ud800\udf0b",
                                "\ud800\udf0c",
                                "\ud800\udf0d",
                                "\ua74a",
                                "\ud800\udf10",
                                "\ud800\udf12",
                                "\ud800\udf13",
                                "\ud800\udf14",
                                "\ud800\udf15",
                                "\ud800\udf35",
                                "\u1553",
                                "\u13d4",
                                "\ud800\udec4",
                                "\ud800\udf19",
                                "\u2c7f",
                                "\u0131",
                                "g\u0306",
                                "\ud800\udf35\u0308",
                                "\u00e5",
                                "\ud800\udf0d\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // These 26 entries are identical to style 4's upper table, ASCII capitals included, so
            // lowercase input renders as capitals. Only the tail, which is the shared lower one,
            // differs from the upper table.
            case 4:
                return new CharSequence[]
                        {
                                "A",
                                "\u0e3f",
                                "C",
                                "\u0110",
                                "E",
                                "\u20a3",
                                "G",
                                "H",
                                "\u0142",
                                "J",
                                "K",
                                "L",
                                "M",
                                "N",
                                "\u00d8",
                                "\u20b1",
                                "Q",
                                "R",
                                "S",
                                "\u20ae",
                                "U",
                                "V",
                                "\u20a9",
                                "X",
                                "Y",
                                "Z",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Each entry wraps a lowercase letter in the bracket pair of style 5's upper table.
            // Wrapped tail entries 27, 28, 30 and 33 hold a letter plus a combining mark, making
            // them four chars long instead of three.
            case 5:
                return new CharSequence[]
                        {
                                "\u3010a\u3011",
                                "\u3010b\u3011",
                                "\u3010c\u3011",
                                "\u3010d\u3011",
                                "\u3010e\u3011",
                                "\u3010f\u3011",
                                "\u3010g\u3011",
                                "\u3010h\u3011",
                                "\u3010i\u3011",
                                "\u3010j\u3011",
                                "\u3010k\u3011",
                                "\u3010l\u3011",
                                "\u3010m\u3011",
                                "\u3010n\u3011",
                                "\u3010o\u3011",
                                "\u3010p\u3011",
                                "\u3010q\u3011",
                                "\u3010r\u3011",
                                "\u3010s\u3011",
                                "\u3010t\u3011",
                                "\u3010u\u3011",
                                "\u3010v\u3011",
                                "\u3010w\u3011",
                                "\u3010x\u3011",
                                "\u3010y\u3011",
                                "\u3010z\u3011",
                                "\u3010\u0131\u3011",
                                "\u3010g\u0306\u3011",
                                "\u3010u\u0308\u3011",
                                "\u3010\u00e5\u3011",
                                "\u3010n\u0303\u3011",
                                "\u3010\u00e7\u3011",
                                "\u3010\u00eb\u3011",
                                "\u3010s\u0327\u3011",
                                "\u3010\u00f6\u3011",
                                "\u3010\u00e4\u3011"
                        };
            // Same scheme as the style 5 lower table with style 6's bracket pair. Entries are
            // three chars, or four for the wrapped tail entries that carry a combining mark.
            case 6:
                return new CharSequence[]
                        {
                                "\u300ea\u300f",
                                "\u300eb\u300f",
                                "\u300ec\u300f",
                                "\u300ed\u300f",
                                "\u300ee\u300f",
                                "\u300ef\u300f",
                                "\u300eg\u300f",
                                "\u300eh\u300f",
                                "\u300ei\u300f",
                                "\u300ej\u300f",
                                "\u300ek\u300f",
                                "\u300el\u300f",
                                "\u300em\u300f",
                                "\u300en\u300f",
                                "\u300eo\u300f",
                                "\u300ep\u300f",
                                "\u300eq\u300f",
                                "\u300er\u300f",
                                "\u300es\u300f",
                                "\u300et\u300f",
                                "\u300eu\u300f",
                                "\u300ev\u300f",
                                "\u300ew\u300f",
                                "\u300ex\u300f",
                                "\u300ey\u300f",
                                "\u300ez\u300f",
                                "\u300e\u0131\u300f",
                                "\u300eg\u0306\u300f",
                                "\u300eu\u0308\u300f",
                                "\u300e\u00e5\u300f",
                                "\u300en\u0303\u300f",
                                "\u300e\u00e7\u300f",
                                "\u300e\u00eb\u300f",
                                "\u300es\u0327\u300f",
                                "\u300e\u00f6\u300f",
                                "\u300e\u00e4\u300f"
                        };
            // Each entry places one wrapper character on both sides of a lowercase letter. Three
            // chars per entry, and four for tail entries 27, 28, 30 and 33.
            case 7:
                return new CharSequence[]
                        {
                                "\u224ba\u224b",
                                "\u224bb\u224b",
                                "\u224bc\u224b",
                                "\u224bd\u224b",
                                "\u224be\u224b",
                                "\u224bf\u224b",
                                "\u224bg\u224b",
                                "\u224bh\u224b",
                                "\u224bi\u224b",
                                "\u224bj\u224b",
                                "\u224bk\u224b",
                                "\u224bl\u224b",
                                "\u224bm\u224b",
                                "\u224bn\u224b",
                                "\u224bo\u224b",
                                "\u224bp\u224b",
                                "\u224bq\u224b",
                                "\u224br\u224b",
                                "\u224bs\u224b",
                                "\u224bt\u224b",
                                "\u224bu\u224b",
                                "\u224bv\u224b",
                                "\u224bw\u224b",
                                "\u224bx\u224b",
                                "\u224by\u224b",
                                "\u224bz\u224b",
                                "\u224b\u0131\u224b",
                                "\u224bg\u0306\u224b",
                                "\u224bu\u0308\u224b",
                                "\u224b\u00e5\u224b",
                                "\u224bn\u0303\u224b",
                                "\u224b\u00e7\u224b",
                                "\u224b\u00eb\u224b",
                                "\u224bs\u0327\u224b",
                                "\u224b\u00f6\u224b",
                                "\u224b\u00e4\u224b"
                        };
            // Same scheme as the style 7 lower table with style 8's wrapper character. Entry
            // lengths are again three, or four for tail entries with a combining mark.
            case 8:
                return new CharSequence[]
                        {
                                "\u2591a\u2591",
                                "\u2591b\u2591",
                                "\u2591c\u2591",
                                "\u2591d\u2591",
                                "\u2591e\u2591",
                                "\u2591f\u2591",
                                "\u2591g\u2591",
                                "\u2591h\u2591",
                                "\u2591i\u2591",
                                "\u2591j\u2591",
                                "\u2591k\u2591",
                                "\u2591l\u2591",
                                "\u2591m\u2591",
                                "\u2591n\u2591",
                                "\u2591o\u2591",
                                "\u2591p\u2591",
                                "\u2591q\u2591",
                                "\u2591r\u2591",
                                "\u2591s\u2591",
                                "\u2591t\u2591",
                                "\u2591u\u2591",
                                "\u2591v\u2591",
                                "\u2591w\u2591",
                                "\u2591x\u2591",
                                "\u2591y\u2591",
                                "\u2591z\u2591",
                                "\u2591\u0131\u2591",
                                "\u2591g\u0306\u2591",
                                "\u2591u\u0308\u2591",
                                "\u2591\u00e5\u2591",
                                "\u2591n\u0303\u2591",
                                "\u2591\u00e7\u2591",
                                "\u2591\u00eb\u2591",
                                "\u2591s\u0327\u2591",
                                "\u2591\u00f6\u2591",
                                "\u2591\u00e4\u2591"
                        };
            // The letters are the consecutive run U+FF41 to U+FF5A, so index i maps to U+FF41 + i;
            // for example, index 25 gives U+FF5A. They are followed by the shared lower tail.
            case 9:
                return new CharSequence[]
                        {
                                "\uff41",
                                "\uff42",
                                "\uff43",
                                "\uff44",
                                "\uff45",
                                "\uff46",
                                "\uff47",
                                "\uff48",
                                "\uff49",
                                "\uff4a",
                                "\uff4b",
                                "\uff4c",
                                "\uff4d",
                                "\uff4e",
                                "\uff4f",
                                "\uff50",
                                "\uff51",
                                "\uff52",
                                "\uff53",
                                "\uff54",
                                "\uff55",
                                "\uff56",
                                "\uff57",
                                "\uff58",
                                "\uff59",
                                "\uff5a",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Plain ASCII at positions 1, 4, 9, 10, 11, 12, 17, 18, 21 and 25. Position 2 holds
            // the same single char as tail entry 31, so those two letters render identically.
            case 10:
                return new CharSequence[]
                        {
                                "\u0105",
                                "b",
                                "\u00e7",
                                "\u056a",
                                "e",
                                "\u0192",
                                "\u0581",
                                "\u0570",
                                "\u00ec",
                                "j",
                                "k",
                                "l",
                                "m",
                                "\u0572",
                                "\u0585",
                                "\u0584",
                                "\u0566",
                                "r",
                                "s",
                                "\u0567",
                                "\u0574",
                                "v",
                                "\u0561",
                                "\u00d7",
                                "\u057e",
                                "z",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Wrapped like the style 7 and 8 lower tables, with one character on both sides. Tail
            // entries 27, 28, 30 and 33 are four chars, the others three.
            case 11:
                return new CharSequence[]
                        {
                                "\u2665a\u2665",
                                "\u2665b\u2665",
                                "\u2665c\u2665",
                                "\u2665d\u2665",
                                "\u2665e\u2665",
                                "\u2665f\u2665",
                                "\u2665g\u2665",
                                "\u2665h\u2665",
                                "\u2665i\u2665",
                                "\u2665j\u2665",
                                "\u2665k\u2665",
                                "\u2665l\u2665",
                                "\u2665m\u2665",
                                "\u2665n\u2665",
                                "\u2665o\u2665",
                                "\u2665p\u2665",
                                "\u2665q\u2665",
                                "\u2665r\u2665",
                                "\u2665s\u2665",
                                "\u2665t\u2665",
                                "\u2665u\u2665",
                                "\u2665v\u2665",
                                "\u2665w\u2665",
                                "\u2665x\u2665",
                                "\u2665y\u2665",
                                "\u2665z\u2665",
                                "\u2665\u0131\u2665",
                                "\u2665g\u0306\u2665",
                                "\u2665u\u0308\u2665",
                                "\u2665\u00e5\u2665",
                                "\u2665n\u0303\u2665",
                                "\u2665\u00e7\u2665",
                                "\u2665\u00eb\u2665",
                                "\u2665s\u0327\u2665",
                                "\u2665\u00f6\u2665",
                                "\u2665\u00e4\u2665"
                        };
            // The letters are a consecutive run of surrogate pairs with the high surrogate U+D835
            // and low surrogates U+DD52 to U+DD6B. Entry 26 is the bare U+0131. Entries 27 to 35
            // are this run's letters at positions 6, 20, 0, 13, 2, 4, 18, 14 and 0 plus one
            // combining mark, three chars each.
            case 12:
                return new CharSequence[]
                        {
                                "\ud835\udd52",
                                "\ud835\udd53",
                                "\ud835\udd54",
                                "\ud835\udd55",
                                "\ud835\udd56",
                                "\ud835\udd57",
                                "\ud835\udd58",
                                "\ud835\udd59",
                                "\ud835\udd5a",
                                "\ud835\udd5b",
                                "\ud835\udd5c",
                                "\ud835\udd5d",
                                "\ud835\udd5e",
                                "\ud835\udd5f",
                                "\ud835\udd60",
                                "\ud835\udd61",
                                "\ud835\udd62",
                                "\ud835\udd63",
                                "\ud835\udd64",
                                "\ud835\udd65",
                                "\ud835\udd66",
                                "\ud835\udd67",
                                "\ud835\udd68",
                                "\ud835\udd69",
                                "\ud835\udd6a",
                                "\ud835\udd6b",
                                "\u0131",
                                "\ud835\udd58\u0306",
                                "\ud835\udd66\u0308",
                                "\ud835\udd52\u030a",
                                "\ud835\udd5f\u0303",
                                "\ud835\udd54\u0327",
                                "\ud835\udd56\u0308",
                                "\ud835\udd64\u0327",
                                "\ud835\udd60\u0308",
                                "\ud835\udd52\u0308"
                        };
            // Plain ASCII at positions 5, 19 and 24. The rest are single non-ASCII chars or
            // surrogate pairs, followed by the shared lower tail.
            case 13:
                return new CharSequence[]
                        {
                                "\u0e04",
                                "\ud835\udc1b",
                                "\ud835\udc02",
                                "\u24d3",
                                "\ud835\udc86",
                                "f",
                                "\u24bc",
                                "\ud835\udd25",
                                "\ud835\udc08",
                                "\u148e",
                                "\uff4b",
                                "\ud835\udcc1",
                                "\ud835\udcf6",
                                "\ud835\udd2b",
                                "\u24c4",
                                "\uff50",
                                "\ud835\udd62",
                                "\ud835\udcfb",
                                "\u4e02",
                                "t",
                                "\u03c5",
                                "\u24e5",
                                "\ud835\udd00",
                                "\u0416",
                                "y",
                                "\ud835\udccf",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Plain ASCII at positions 6 and 14. The rest are single non-ASCII chars or surrogate
            // pairs, followed by the shared lower tail.
            case 14:
                return new CharSequence[]
                        {
                                "\ud835\udd38",
                                "\u0432",
                                "\u0106",
                                "\uff24",
                                "\u24d4",
                                "\ud835\udc87",
                                "g",
                                "\ud835\udcbd",
                                "\u03b9",
                                "\ud835\udcf3",
                                "\ud835\udd5c",
                                "\u0139",
                                "\u0e53",
                                "\u03b7",
                                "o",
                                "\u03c1",
                                "\ud835\udcc6",
                                "\u24e1",
                                "\u24e2",
                                "\ud835\udcc9",
                                "\u24e4",
                                "\u142f",
                                "\u15ef",
                                "\u24cd",
                                "\ud835\udce8",
                                "\u017b",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Plain ASCII at positions 6 and 16. The rest are single non-ASCII chars or surrogate
            // pairs, followed by the shared lower tail.
            case 15:
                return new CharSequence[]
                        {
                                "\u0e04",
                                "\ud835\udceb",
                                "\ud835\udcb8",
                                "\ud835\udc03",
                                "\ud835\udc04",
                                "\u5343",
                                "g",
                                "\ud835\udd59",
                                "\u03af",
                                "\u05e0",
                                "\uff4b",
                                "\u3125",
                                "\u15f0",
                                "\u51e0",
                                "\u3116",
                                "\uff50",
                                "q",
                                "\u211d",
                                "\u4e02",
                                "\u0166",
                                "\u24e4",
                                "\ud835\udd67",
                                "\ud835\udce6",
                                "\uff58",
                                "\uff59",
                                "\u2124",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Plain ASCII at positions 0, 10, 18 and 23. The rest are single non-ASCII chars or
            // surrogate pairs, followed by the shared lower tail.
            case 16:
                return new CharSequence[]
                        {
                                "a",
                                "\u0432",
                                "\ud835\udcd2",
                                "\ud835\udd55",
                                "\uff45",
                                "\u15b4",
                                "\u24d6",
                                "\ud835\udd59",
                                "\u24d8",
                                "\u0134",
                                "k",
                                "\uff2c",
                                "\u15f0",
                                "\uff4e",
                                "\ud835\udc0e",
                                "\u24c5",
                                "\ud835\udc10",
                                "\ud835\udc11",
                                "s",
                                "\ud835\udc2d",
                                "\u1eee",
                                "\u05e9",
                                "\u24e6",
                                "x",
                                "\u311a",
                                "\uff5a",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Plain ASCII at positions 6, 23 and 25. The rest are single non-ASCII chars or
            // surrogate pairs, followed by the shared lower tail.
            case 17:
                return new CharSequence[]
                        {
                                "\u03b1",
                                "\uff22",
                                "\u010c",
                                "\ud835\udcd3",
                                "\ud835\udc52",
                                "\uff26",
                                "g",
                                "\u0127",
                                "\uff29",
                                "\u06b6",
                                "\ud835\udc24",
                                "\u0139",
                                "\u043c",
                                "\u0147",
                                "\u03c3",
                                "\u146d",
                                "\ud835\udc10",
                                "\ud835\udd2f",
                                "\u015c",
                                "\ud835\udd4b",
                                "\u01d7",
                                "\ud835\udd33",
                                "\ud835\udd34",
                                "x",
                                "\ud835\udd36",
                                "z",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Plain ASCII at positions 5, 21 and 24; position 21 is an ASCII capital inside the
            // lower table.
            case 18:
                return new CharSequence[]
                        {
                                "\ud835\udd52",
                                "\ud835\udc1b",
                                "\u24b8",
                                "\ud835\udd21",
                                "\ud835\udc86",
                                "f",
                                "\ud835\udc20",
                                "\uff48",
                                "\u03af",
                                "\ud835\udd5b",
                                "\ud835\udd5c",
                                "\u14aa",
                                "\u722a",
                                "\u03b7",
                                "\ud835\udd60",
                                "\ud835\udcc5",
                                "\ud835\udcfa",
                                "\ud835\udd2f",
                                "\u015f",
                                "\ud835\udcc9",
                                "\ud835\udcca",
                                "V",
                                "\u0e2c",
                                "\ud835\udd35",
                                "y",
                                "\u017d",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Plain ASCII at positions 15 and 25. The rest are single non-ASCII chars or surrogate
            // pairs, followed by the shared lower tail.
            case 19:
                return new CharSequence[]
                        {
                                "\u24d0",
                                "\uff22",
                                "\ud835\udcd2",
                                "\u24b9",
                                "\u0454",
                                "\ud835\udc87",
                                "\uff27",
                                "\u157c",
                                "\u0e40",
                                "\u05df",
                                "\ud835\udcf4",
                                "\ud835\udc0b",
                                "\ud835\udd5e",
                                "\u0e20",
                                "\u00d8",
                                "p",
                                "\uff51",
                                "\ud835\udcc7",
                                "\u015c",
                                "\u0166",
                                "\ud835\udd66",
                                "\ud835\udcff",
                                "\u0174",
                                "\ud835\udd4f",
                                "\u040e",
                                "z",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Matches style 20's upper table at every letter position except 22, where this table
            // holds the ASCII lowercase letter. Case therefore changes only that one letter in
            // this style.
            case 20:
                return new CharSequence[]
                        {
                                "\uff21",
                                "\u0432",
                                "\u2102",
                                "\u24b9",
                                "\ud835\udd56",
                                "\ud835\udc05",
                                "\ud835\udcd6",
                                "\u210d",
                                "\u24d8",
                                "\ud835\udd5b",
                                "\ud835\udc24",
                                "\ud835\udcdb",
                                "\uff4d",
                                "\u03b7",
                                "\u24c4",
                                "\ud835\udd2d",
                                "\uff51",
                                "\u211d",
                                "\u24c8",
                                "\u4e05",
                                "\uff55",
                                "\ud835\udd4d",
                                "w",
                                "\ud835\udd4f",
                                "\ud835\udce8",
                                "\u24cf",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Plain ASCII at positions 8, 18, 21 and 23. The rest are single non-ASCII chars or
            // surrogate pairs, followed by the shared lower tail.
            case 21:
                return new CharSequence[]
                        {
                                "\ud835\udd52",
                                "\uff22",
                                "\u1455",
                                "\u24d3",
                                "\ud835\udd22",
                                "\ud835\udc05",
                                "\u24d6",
                                "\u0124",
                                "i",
                                "\ud835\udc09",
                                "\uff2b",
                                "\ud835\udd5d",
                                "\ud835\udcdc",
                                "\ud835\udd5f",
                                "\u1ed6",
                                "\ud835\udcf9",
                                "\ud835\udd62",
                                "\u1587",
                                "s",
                                "\u0442",
                                "\u03c5",
                                "v",
                                "\u15ef",
                                "x",
                                "\u311a",
                                "\u2124",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // No plain ASCII among the 26 letters. Entries are single non-ASCII chars or surrogate
            // pairs, followed by the shared lower tail.
            case 22:
                return new CharSequence[]
                        {
                                "\ud835\udd52",
                                "\ud835\udcb7",
                                "\u03c2",
                                "\ud835\udced",
                                "\ud835\udcd4",
                                "\ud835\udc1f",
                                "\u13b6",
                                "\uff28",
                                "\ud835\udd40",
                                "\u24d9",
                                "\ud835\udc24",
                                "\uff2c",
                                "\u0e53",
                                "\ud835\udd5f",
                                "\ud835\udc28",
                                "\ud835\udcdf",
                                "\u03a9",
                                "\u1587",
                                "\u4e02",
                                "\ud835\udd65",
                                "\ud835\udcca",
                                "\ud835\udcff",
                                "\uff57",
                                "\uff58",
                                "\u0447",
                                "\ud835\udd6b",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Holds the same letter run as style 1's lower table, U+24D0 to U+24E9. Unlike style
            // 1, all of entries 27 to 35 are built from this run's letters at positions 6, 20, 0,
            // 13, 2, 4, 18, 14 and 0 plus a combining mark, two chars each.
            case 23:
                return new CharSequence[]
                        {
                                "\u24d0",
                                "\u24d1",
                                "\u24d2",
                                "\u24d3",
                                "\u24d4",
                                "\u24d5",
                                "\u24d6",
                                "\u24d7",
                                "\u24d8",
                                "\u24d9",
                                "\u24da",
                                "\u24db",
                                "\u24dc",
                                "\u24dd",
                                "\u24de",
                                "\u24df",
                                "\u24e0",
                                "\u24e1",
                                "\u24e2",
                                "\u24e3",
                                "\u24e4",
                                "\u24e5",
                                "\u24e6",
                                "\u24e7",
                                "\u24e8",
                                "\u24e9",
                                "\u0131",
                                "\u24d6\u0306",
                                "\u24e4\u0308",
                                "\u24d0\u030a",
                                "\u24dd\u0303",
                                "\u24d2\u0327",
                                "\u24d4\u0308",
                                "\u24e2\u0327",
                                "\u24de\u0308",
                                "\u24d0\u0308"
                        };
            // Plain ASCII at positions 16, 18 and 25. Position 6 holds the same single char as
            // entry 27 of the shared upper tail.
            case 24:
                return new CharSequence[]
                        {
                                "\ud835\udc1a",
                                "\u0e52",
                                "\ud835\udd20",
                                "\u24b9",
                                "\ud835\udc86",
                                "\u24bb",
                                "\u011e",
                                "\ud835\udcd7",
                                "\ud835\udcbe",
                                "\u05df",
                                "\ud835\udcf4",
                                "\u2113",
                                "\ud835\udd2a",
                                "\ud835\udcf7",
                                "\u03c3",
                                "\u2119",
                                "q",
                                "\ud835\udc2b",
                                "s",
                                "\ud835\udcfd",
                                "\u00f9",
                                "\u03bd",
                                "\uff57",
                                "\ud835\udd35",
                                "\uff59",
                                "z",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Identical, letter for letter, to style 25's upper table, so only the tail separates
            // the two cases. The tail is the shared lower one.
            case 25:
                return new CharSequence[]
                        {
                                "\ud83c\udd70",
                                "\ud83c\udd71",
                                "\ud83c\udd72",
                                "\ud83c\udd73",
                                "\ud83c\udd74",
                                "\ud83c\udd75",
                                "\ud83c\udd76",
                                "\ud83c\udd77",
                                "\ud83c\udd78",
                                "\ud83c\udd79",
                                "\ud83c\udd7a",
                                "\ud83c\udd7b",
                                "\ud83c\udd7c",
                                "\ud83c\udd7d",
                                "\ud83c\udd7e",
                                "\ud83c\udd7f",
                                "\ud83c\udd80",
                                "\ud83c\udd81",
                                "\ud83c\udd82",
                                "\ud83c\udd83",
                                "\ud83c\udd84",
                                "\ud83c\udd85",
                                "\ud83c\udd86",
                                "\ud83c\udd87",
                                "\ud83c\udd88",
                                "\ud83c\udd89",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Identical, letter for letter, to style 26's upper table, followed by the shared
            // lower tail.
            case 26:
                return new CharSequence[]
                        {
                                "\ud83c\udd30",
                                "\ud83c\udd31",
                                "\ud83c\udd32",
                                "\ud83c\udd33",
                                "\ud83c\udd34",
                                "\ud83c\udd35",
                                "\ud83c\udd36",
                                "\ud83c\udd37",
                                "\ud83c\udd38",
                                "\ud83c\udd39",
                                "\ud83c\udd3a",
                                "\ud83c\udd3b",
                                "\ud83c\udd3c",
                                "\ud83c\udd3d",
                                "\ud83c\udd3e",
                                "\ud83c\udd3f",
                                "\ud83c\udd40",
                                "\ud83c\udd41",
                                "\ud83c\udd42",
                                "\ud83c\udd43",
                                "\ud83c\udd44",
                                "\ud83c\udd45",
                                "\ud83c\udd46",
                                "\ud83c\udd47",
                                "\ud83c\udd48",
                                "\ud83c\udd49",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // Identical, letter for letter, to style 27's upper table, with plain ASCII at
            // positions 7, 9 and 18, followed by the shared lower tail.
            case 27:
                return new CharSequence[]
                        {
                                "\u0105",
                                "\u03b2",
                                "\u023c",
                                "\u010f",
                                "\u20ac",
                                "\u0192",
                                "\u01e5",
                                "h",
                                "\u0268",
                                "j",
                                "\u040c",
                                "\u2113",
                                "\u028d",
                                "\u0272",
                                "\u0e4f",
                                "\u03c1",
                                "\u01ed",
                                "\u044f",
                                "$",
                                "\u0163",
                                "\u00b5",
                                "\u02c5",
                                "\u03ce",
                                "\u0436",
                                "\u00a5",
                                "\u01b6",
                                "\u0131",
                                "g\u0306",
                                "u\u0308",
                                "\u00e5",
                                "n\u0303",
                                "\u00e7",
                                "\u00eb",
                                "s\u0327",
                                "\u00f6",
                                "\u00e4"
                        };
            // A run of surrogate pairs with the high surrogate U+D835 and low surrogates U+DD86 to
            // U+DD9F. Entry 26 is the bare U+0131. Entries 27 to 35 are this run's pairs at
            // positions 6, 20, 0, 13, 2, 4, 18, 14 and 0 plus a combining mark, three chars each.
            case 28:
                return new CharSequence[]
                        {
                                "\ud835\udd86",
                                "\ud835\udd87",
                                "\ud835\udd88",
                                "\ud835\udd89",
                                "\ud835\udd8a",
                                "\ud835\udd8b",
                                "\ud835\udd8c",
                                "\ud835\udd8d",
                                "\ud835\udd8e",
                                "\ud835\udd8f",
                                "\ud835\udd90",
                                "\ud835\udd91",
                                "\ud835\udd92",
                                "\ud835\udd93",
                                "\ud835\udd94",
                                "\ud835\udd95",
                                "\ud835\udd96",
                                "\ud835\udd97",
                                "\ud835\udd98",
                                "\ud835\udd99",
                                "\ud835\udd9a",
                                "\ud835\udd9b",
                                "\ud835\udd9c",
                                "\ud835\udd9d",
                                "\ud835\udd9e",
                                "\ud835\udd9f",
                                "\u0131",
                                "\ud835\udd8c\u0306",
                                "\ud835\udd9a\u0308",
                                "\ud835\udd86\u030a",
                                "\ud835\udd93\u0303",
                                "\ud835\udd88\u0327",
                                "\ud835\udd8a\u0308",
                                "\ud835\udd98\u0327",
                                "\ud835\udd94\u0308",
                                "\ud835\udd86\u0308"
                        };
            // Reached for any number below 0 or above 28, and also for style 3's tag but not its
            // tables. The letters are a surrogate-pair run with low surrogates U+DE8A to U+DEA3,
            // and entries 27 to 35 are those pairs at positions 6, 20, 0, 13, 2, 4, 18, 14 and 0
            // plus a combining mark.
            default:
                return new CharSequence[]
                        {
                                "\ud835\ude8a",
                                "\ud835\ude8b",
                                "\ud835\ude8c",
                                "\ud835\ude8d",
                                "\ud835\ude8e",
                                "\ud835\ude8f",
                                "\ud835\ude90",
                                "\ud835\ude91",
                                "\ud835\ude92",
                                "\ud835\ude93",
                                "\ud835\ude94",
                                "\ud835\ude95",
                                "\ud835\ude96",
                                "\ud835\ude97",
                                "\ud835\ude98",
                                "\ud835\ude99",
                                "\ud835\ude9a",
                                "\ud835\ude9b",
                                "\ud835\ude9c",
                                "\ud835\ude9d",
                                "\ud835\ude9e",
                                "\ud835\ude9f",
                                "\ud835\udea0",
                                "\ud835\udea1",
                                "\ud835\udea2",
                                "\ud835\udea3",
                                "\u0131",
                                "\ud835\ude90\u0306",
                                "\ud835\ude9e\u0308",
                                "\ud835\ude8a\u030a",
                                "\ud835\ude97\u0303",
                                "\ud835\ude8c\u0327",
                                "\ud835\ude8e\u0308",
                                "\ud835\ude9c\u0327",
                                "\ud835\ude98\u0308",
                                "\ud835\ude8a\u0308"
                        };
        }
    }
}
