package app.fonts;

import android.content.SharedPreferences;

import app.fancy.AlphabetStyle;
import app.fancy.ArrowStyle;
import app.fancy.BuiltInFontItem;
import app.fancy.CoolStyle;
import app.fancy.FontStyle;
import app.fancy.RaysStyle;
import app.fancy.SkylineStyle;
import app.fancy.SmileyStyle;
import app.fancy.StrikethroughStyle;
import app.fancy.TextStyle;
import emoji.AnimalEmojis;
import emoji.ArrowSymbols;
import emoji.ChessSymbols;
import emoji.ColoredHeartEmojis;
import emoji.EmojiPack;
import emoji.FaceEmojis;
import emoji.FoodEmojis;
import emoji.HandGestures;
import emoji.HeartSymbols;
import emoji.MiscSymbols;
import emoji.SportsEmojis;
import emoji.StarSymbols;
import emoji.TransportSymbols;
import fancy.BubbleStyle;
import settings.ThemeSettings;

/**
 * The fancy fonts and emoji packs the keyboard types with, and the one it types with now. The
 * choice is kept in ThemeSettings.prefs, so the keyboard service finds it after a restart.
 */
public final class FontManager {
    private static final String KEY_STATE = "font_state";
    private static final TextStyle[] FONTS;
    private static final TextStyle[] ALL;
    /** Place in getAll() of the style "Default", current until another is chosen. */
    private static final int DEFAULT_STATE = 2;

    /** Place in getAll() of the current style. */
    public static int state = DEFAULT_STATE;

    private static final FontManager INSTANCE = new FontManager();

    static {
        TextStyle[] others = {new AlphabetStyle(0), new AlphabetStyle(1), new AlphabetStyle(2),
                new BuiltInFontItem(), new BubbleStyle(), new RaysStyle(), new SkylineStyle(),
                new StrikethroughStyle(), new ArrowStyle(), new CoolStyle(), new SmileyStyle()};
        // FontStyle(0) to FontStyle(28) fill indexes 0 to 28 and the others follow from 29, giving
        // 40 fonts and then 13 packs, 53 in all. The saved state is an index into this order, so
        // inserting an entry shifts what saved choices point to.
        FONTS = new TextStyle[29 + others.length];
        for (int i = 0; i < 29; i++) {
            FONTS[i] = new FontStyle(i);
        }
        System.arraycopy(others, 0, FONTS, 29, others.length);
        TextStyle[] packs = {new EmojiPack(), new FaceEmojis(), new AnimalEmojis(), new FoodEmojis(),
                new HandGestures(), new SportsEmojis(), new HeartSymbols(), new ColoredHeartEmojis(),
                new StarSymbols(), new ArrowSymbols(), new MiscSymbols(), new ChessSymbols(),
                new TransportSymbols()};
        ALL = new TextStyle[FONTS.length + packs.length];
        System.arraycopy(FONTS, 0, ALL, 0, FONTS.length);
        System.arraycopy(packs, 0, ALL, FONTS.length, packs.length);
    }

    private FontManager() {
    }

    public static FontManager getInstance() {
        return INSTANCE;
    }

    /** The fancy fonts, the same instances on every call. */
    public static TextStyle[] getFonts() {
        // The copy stops callers from reordering FONTS. The styles inside are shared, which
        // setCurrentFont's identity match depends on.
        return FONTS.clone();
    }

    /** The fancy fonts followed by the emoji and symbol packs. */
    public static TextStyle[] getAll() {
        return ALL.clone();
    }

    private static TextStyle current() {
        // Each call rereads the saved index, so a choice saved from the app takes effect on the
        // next key. Without prefs the last state in memory is used.
        SharedPreferences prefs = ThemeSettings.prefs;
        if (prefs != null) {
            state = prefs.getInt(KEY_STATE, DEFAULT_STATE);
        }
        // An out-of-range value falls back to DEFAULT_STATE but stays in state and in the file.
        // Example: 60 with 53 styles gives ALL[2].
        return ALL[state >= 0 && state < ALL.length ? state : DEFAULT_STATE];
    }

    public float getTextScale() {
        return current().getScale();
    }

    /** What the key with this code shows and types in the current style; null keeps its label. */
    public CharSequence getKeyLabel(int code, boolean shifted) {
        return current().formatChar(code, shifted);
    }

    /** Makes the style current, from now on and after a restart. */
    public static void setCurrentFont(TextStyle style) {
        // Matched by identity with no break. With no match, state keeps its old value and that
        // value is saved again.
        for (int i = 0; i < ALL.length; i++) {
            if (ALL[i] == style) {
                state = i;
            }
        }
        if (ThemeSettings.prefs != null) {
            ThemeSettings.prefs.edit().putInt(KEY_STATE, state).apply();
        }
    }

    /**
     * Marks the style's kind unlocked ("font_" + its class, as the splash does) and makes it current.
     * No style (a video watched from the picker's Unlock button before any font was tapped) changes
     * nothing.
     */
    public static void unlockFont(TextStyle style) {
        // The key is written only for a non-null style, but setCurrentFont still runs. With null
        // nothing matches, so the current index is just saved again.
        if (style != null && ThemeSettings.prefs != null) {
            ThemeSettings.prefs.edit().putBoolean("font_" + style.getClass().getCanonicalName(), true).apply();
        }
        setCurrentFont(style);
    }
}
