/*
 * Tests the themes screen's three pages: colour themes, asset pictures and downloaded themes. For
 * each, a tap should change what a newly started keyboard shows, and only the look in force should
 * carry the selection mark. NATIVE graphics mode makes bitmaps decode and store real pixels, which
 * the pixel comparisons need. Each check starts a new keyboard session on a fresh EditText and
 * reads its background and static tint, so it sees what the tap saved.
 */
package com.fenrolia.bioskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.activate.ActivateKeyboardActivity;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.dualAllUtil.dualFontsKeyboardView;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.SingleServerThemeModel;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.TinyDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;

import app.ads.InterstitialAdManager;
import model.ThemeItem;
import settings.ThemeSettings;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class dualEThemesActivityTest {
    private dualEThemesActivity themes;

    @Before
    public void openThemes() {
        // Static interstitial state is cleared so that no ad left over from another test is in
        // play when items are tapped.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.maxInterstitial = null;
        InterstitialAdManager.loadingInterstitial = false;
        themes = Robolectric.buildActivity(dualEThemesActivity.class).setup().get();
    }

    /**
     * Switches the ViewPager page and idles so that page's list is laid out, then taps the row at
     * child index `index` and idles again so work posted by the tap runs.
     */
    private void tap(int page, int listId, int index) {
        themes.viewPager.setCurrentItem(page);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) themes.findViewById(listId)).getChildAt(index).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String nextScreen() {
        // Takes the next activity started through the application, which is how the tap's
        // navigation is seen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName();
    }

    private static dualFontsKeyboardView keyboardView() {
        // Starting a new session makes the keyboard rebuild its view from what has been saved.
        return KeyboardHost.start(new EditText(RuntimeEnvironment.getApplication())).keyboardView;
    }

    @Test
    public void colourThemeReachesTheKeyboard() {
        KeyboardHost.makeDefault();
        // Page 0, row 1 is ThemeItem.THEMES.get(1), so the background must be that item's colour;
        // because this keyboard is the default, the tap leads to the try screen.
        tap(0, R.id.theme_list, 1);
        assertEquals(ReadyKeyboardActivity.class.getName(), nextScreen());
        ColorDrawable background = (ColorDrawable) keyboardView().getBackground();
        assertEquals(themes.getColor(ThemeItem.THEMES.get(1).colorRes), background.getColor());
    }

    @Test
    public void colourThemeWaitsForActivationWhileThisKeyboardIsNotTheDefault() {
        // Without makeDefault the tap leads to the activation screen, and the keyboard's
        // background stays null.
        tap(0, R.id.theme_list, 1);
        assertEquals(ActivateKeyboardActivity.class.getName(), nextScreen());
        assertNull(keyboardView().getBackground());
    }

    @Test
    public void assetPictureBecomesTheKeyboardBackground() throws Exception {
        tap(1, R.id.image_list, 0);
        // The expected picture is the first file listed under image_backgrounds; this assumes the
        // image page lists assets in the same order.
        String name = themes.getAssets().list("image_backgrounds")[0];
        Bitmap expected;
        try (InputStream in = themes.getAssets().open("image_backgrounds/" + name)) {
            expected = BitmapFactory.decodeStream(in);
        }
        Bitmap shown = ((BitmapDrawable) keyboardView().getBackground()).getBitmap();
        // Comparing one pixel is enough to tell which picture became the background.
        assertEquals(expected.getPixel(0, 0), shown.getPixel(0, 0));
    }

    @Test
    public void downloadedThemeReplacesTheColourTheme() {
        // A colour theme is chosen first, so the test shows the downloaded theme taking its place.
        ThemeSettings.prefs.edit().putString("THEME", "theme_red").apply();
        // A 4×4 all-red PNG, Base64-encoded with the DEFAULT flags, serves as both background and
        // thumbnail.
        Bitmap red = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        red.compress(Bitmap.CompressFormat.PNG, 100, png);
        SingleServerThemeModel saved = new SingleServerThemeModel();
        saved.setThemeByteArrayBackground(Base64.encodeToString(png.toByteArray(), Base64.DEFAULT));
        saved.setThemeByteArrayThumbnail(saved.getThemeByteArrayBackground());
        saved.setThemecolorCode(Color.YELLOW);
        // Stored under "saved_server_list" before the activity is rebuilt, so the download page
        // loads it when it is created.
        new TinyDB(themes).putSavedServerThemesList("saved_server_list", Collections.singletonList(saved));
        themes = Robolectric.buildActivity(dualEThemesActivity.class).setup().get();
        tap(2, R.id.download_list, 0);
        Bitmap shown = ((BitmapDrawable) keyboardView().getBackground()).getBitmap();
        assertEquals(Color.RED, shown.getPixel(0, 0));
        // The theme's colour code becomes the keyboard's static tint.
        assertEquals(Color.YELLOW, dualFontsKeyboardView.tintColor);
    }

    @Test
    public void aPageShownAgainMarksOnlyTheLookInForce() {
        KeyboardHost.makeDefault();
        // A colour theme is chosen, then an image; returning to page 0 must show colour row 1
        // unmarked, since the image is now in force.
        tap(0, R.id.theme_list, 1);
        tap(1, R.id.image_list, 0);
        themes.viewPager.setCurrentItem(0);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView colours = themes.findViewById(R.id.theme_list);
        assertEquals(View.GONE, colours.getChildAt(1).findViewById(R.id.selected_indicator).getVisibility());
    }

    /** A scrolled list binds a row that showed the mark to another look: the mark goes. */
    @Test
    public void aRowBoundToAnotherLookLosesTheMark() {
        KeyboardHost.makeDefault();
        // Runs the same check on the colour list on page 0 and the font list on page 1.
        for (int list : new int[]{R.id.theme_list, R.id.font_list}) {
            tap(list == R.id.theme_list ? 0 : 1, list, 0);
            RecyclerView rows = themes.findViewById(list);
            RecyclerView.ViewHolder marked = rows.getChildViewHolder(rows.getChildAt(0));
            assertEquals(View.VISIBLE, marked.itemView.findViewById(R.id.selected_indicator).getVisibility());
            // Rebinding the marked holder to position 1 is what happens when a scrolled list
            // reuses a row, and the mark must be cleared for a look that is not in force.
            rows.getAdapter().bindViewHolder(marked, 1);
            assertEquals(View.GONE, marked.itemView.findViewById(R.id.selected_indicator).getVisibility());
        }
    }

    @Test
    public void backLeavesTheScreen() {
        // Back on the themes screen finishes it directly.
        themes.onBackPressed();
        assertTrue(themes.isFinishing());
    }
}
