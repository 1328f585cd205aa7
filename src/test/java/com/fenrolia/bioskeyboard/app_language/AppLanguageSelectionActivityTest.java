/*
 * Picks the second language in the app language list and checks three things: the choice is saved,
 * back opens the main menu, and the menu's strings come out in that language. tearDown resets the
 * static Preconditions.languageName to English so the choice does not carry into later tests.
 */
package com.fenrolia.bioskeyboard.app_language;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;
import locale.Preconditions;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppLanguageSelectionActivityTest {
    @After
    public void tearDown() {
        Preconditions.languageName = "English";
    }

    @Test
    public void chosenLanguageIsStoredAndTheMainMenuResolvesItsStrings() {
        AppLanguageSelectionActivity activity = Robolectric.buildActivity(AppLanguageSelectionActivity.class).setup().get();
        // Idling lets the list lay out so its row holders exist.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.lng_container);
        // Position 1 is the second entry, which the asserts below expect to be French.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(activity);
        assertEquals("Français", prefs.getString("selLanguageName", null));
        // The locale code is stored under its own key, next to the display name.
        assertEquals("fr", prefs.getString("Locale.Helper.Selected.dual_stylishkb", null));

        activity.onBackPressed();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Both the resource lookup and the label shown in the fonts entry must use the stored
        // locale. The label is the first child of that entry.
        assertEquals("Polices", main.getString(R.string.menu_fonts));
        TextView fonts = (TextView) ((ViewGroup) main.findViewById(R.id.bio)).getChildAt(0);
        assertEquals("Polices", fonts.getText().toString());
    }
}
