/*
 * Tests how FontManager turns key codes into styled labels through the current TextStyle, and how
 * single styles format characters from their own tables. Styles are looked up by class and name
 * among FontManager.getAll. The current font is global, so each test resets it to the Default
 * style afterwards.
 */
package app.fonts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import app.fancy.ArrowStyle;
import app.fancy.FontStyle;
import app.fancy.TextStyle;

import org.junit.After;
import org.junit.Test;

public class FontManagerTest {
    /**
     * This is a linear search. It throws an AssertionError carrying the name when no style of that
     * type has it, so a renamed style fails the test with that name.
     */
    private static TextStyle font(Class<?> type, String name) {
        for (TextStyle style : FontManager.getAll()) {
            if (type.isInstance(style) && style.getName().equals(name)) {
                return style;
            }
        }
        throw new AssertionError(name);
    }

    @After
    public void backToDefault() {
        FontManager.setCurrentFont(font(FontStyle.class, "Default"));
    }

    @Test
    public void chosenStyleLabelsTheLetterKeys() {
        FontManager.setCurrentFont(font(FontStyle.class, "Bubble"));
        FontManager manager = FontManager.getInstance();
        // The lower and upper forms of a letter come from separate tables, so the same 'h' gives
        // different labels for the two shift states.
        assertEquals("\u24d7", manager.getKeyLabel('h', false).toString());
        assertEquals("\u24d8", manager.getKeyLabel('i', false).toString());
        assertEquals("\u043d", manager.getKeyLabel('h', true).toString());
    }

    @Test
    public void codeOutsideTheTablesKeepsItsLabel() {
        FontManager manager = FontManager.getInstance();
        // A null label means the key keeps its own label. Digits and negative codes such as -5
        // have no styled form.
        assertNull(manager.getKeyLabel('1', false));
        assertNull(manager.getKeyLabel(-5, false));
        // A letter outside the style's tables still gets its shifted form as a label rather than
        // null.
        assertEquals("\u00d6", manager.getKeyLabel('\u00f6', true).toString());
    }

    @Test
    public void tablesFollowTheirOwnAlphabet() {
        TextStyle bracket = font(FontStyle.class, "Bracket");
        // 36 lower entries, but only a-z upper: the extra letters have no upper form here.
        assertEquals("\u00e7", bracket.formatChar('\u00e7', false).toString());
        assertNull(bracket.formatChar('\u00e7', true));
        // ArrowStyle covers its own alphabet, in both cases, and returns null for a letter it has
        // no entry for.
        TextStyle arrows = new ArrowStyle();
        assertEquals("\u044f\u034e", arrows.formatChar('\u044f', false).toString());
        assertEquals("\u0429\u034e", arrows.formatChar('\u0449', true).toString());
        assertNull(arrows.formatChar('\u044a', false));
    }
}
