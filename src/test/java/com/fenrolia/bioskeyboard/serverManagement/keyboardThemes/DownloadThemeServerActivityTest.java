/*
 * Tests DownloadThemeServerActivity against the local theme server. Free themes should download,
 * switch their button to apply and be applied, and paid themes should wait for a rewarded ad. A
 * failed download should save nothing, and a theme saved earlier should open as downloaded. Before
 * each test the server is started, the catalogue fetched so openTheme(i) has themes, and
 * RewardedKbTheme turned off. Saved themes are read back from TinyDB under "dynamic_themes", and
 * the applied background from "Image_Path" in the preferences.
 */
package com.fenrolia.bioskeyboard.serverManagement.keyboardThemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.fenrolia.bioskeyboard.KeyboardHost;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.activate.ActivateKeyboardActivity;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.dualService.dualDesignKeyboardService;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.SingleServerThemeModel;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.TinyDB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.List;

import prefs.PrefsHelper;
import settings.ThemeSettings;
import themeserver.ThemeServer;

@RunWith(RobolectricTestRunner.class)
public class DownloadThemeServerActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PrefsHelper prefs;

    @Before
    public void startServer() throws IOException {
        ThemeServerFixture.start();
        // Each test opens themes by index from this catalogue, so it is fetched before every test.
        ThemeServerFixture.fetchCatalogue(true);
        prefs = new PrefsHelper(app);
        // As the remote config may set it: free themes download without a rewarded ad.
        prefs.editor.putBoolean("RewardedKbTheme", false).commit();
    }

    @After
    public void stopServer() {
        ThemeServerFixture.stop();
    }

    @Test
    public void freeThemeDownloadsAndTheKeyboardShowsItsBackground() throws IOException {
        // A colour theme is chosen first, so the downloaded background must take over.
        ThemeSettings.prefs.edit().putString("THEME", "black").commit();
        DownloadThemeServerActivity activity = ThemeServerFixture.openTheme(0);
        activity.btnDownloadTheme.performClick();
        // await keeps checking until the download flag is set, because the download does not
        // finish within the click.
        ThemeServerFixture.await(() -> activity.downloaded);
        assertEquals(app.getString(R.string.theme_apply), activity.btnDownloadTheme.getText().toString());

        activity.btnDownloadTheme.performClick();
        // This keyboard is not the default here, so applying leads to the activation screen.
        assertEquals(ActivateKeyboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        byte[] background;
        try (InputStream in = getClass().getResourceAsStream("/themeserver/blue_background.png")) {
            background = in.readAllBytes();
        }
        // Image_Path must hold exactly the DEFAULT-flag Base64 of the served background file.
        assertEquals(Base64.encodeToString(background, Base64.DEFAULT), prefs.prefs.getString("Image_Path", "no"));

        dualDesignKeyboardService keyboard = Robolectric.buildService(dualDesignKeyboardService.class).create().get();
        // A new session creates the input view and then starts input, the same order the system
        // uses.
        keyboard.onCreateInputView();
        keyboard.onStartInputView(new EditorInfo(), false);
        Bitmap shown = ((BitmapDrawable) keyboard.keyboardView.getBackground()).getBitmap();
        Bitmap expected = BitmapFactory.decodeByteArray(background, 0, background.length);
        // The background's size: the thumbnail and the key picture are smaller.
        assertEquals(expected.getWidth(), shown.getWidth());
        assertEquals(expected.getHeight(), shown.getHeight());
    }

    @Test
    public void themeWithoutAKeyPictureDownloadsAndOpensAgainAsDownloaded() {
        DownloadThemeServerActivity activity = ThemeServerFixture.openTheme(0);
        // Clearing the static buttonUrl after opening makes this download one without a key
        // picture.
        DownloadThemeServerActivity.buttonUrl = null;
        activity.btnDownloadTheme.performClick();
        ThemeServerFixture.await(() -> activity.downloaded);
        // Reopening the same theme must show apply, so the download was stored.
        DownloadThemeServerActivity again = ThemeServerFixture.openTheme(0);
        assertEquals(app.getString(R.string.theme_apply), again.btnDownloadTheme.getText().toString());
    }

    @Test
    public void failedDownloadOffersTheButtonAgainAndSavesNothing() {
        DownloadThemeServerActivity activity = ThemeServerFixture.openTheme(0);
        // The server stops after the theme page opened, so the download request fails.
        ThemeServer.stop();
        activity.btnDownloadTheme.performClick();
        // Once the button is visible again, the downloading card must be hidden and nothing saved.
        ThemeServerFixture.await(() -> activity.btnDownloadTheme.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, activity.cardDownloading.getVisibility());
        assertTrue(new TinyDB(app).getSavedServerThemesList("dynamic_themes", SingleServerThemeModel.class).isEmpty());
    }

    @Test
    public void paidThemeStaysLockedUntilTheRewardedAdsReward() {
        DownloadThemeServerActivity activity = ThemeServerFixture.openTheme(1);
        // Theme 1 is paid, so its button offers to unlock, and a tap opens a dialog instead of
        // downloading.
        assertEquals(app.getString(R.string.theme_unlock), activity.btnDownloadTheme.getText().toString());
        activity.btnDownloadTheme.performClick();
        Dialog unlock = ShadowDialog.getLatestDialog();
        assertTrue(unlock.isShowing());
        assertEquals(View.GONE, activity.cardDownloading.getVisibility());
        assertTrue(new TinyDB(app).getSavedServerThemesList("dynamic_themes", SingleServerThemeModel.class).isEmpty());

        // The dialog's watch-ad button earns the reward, after which the download runs and saves
        // theme_222.
        unlock.findViewById(R.id.btnWatchAd).performClick();
        ThemeServerFixture.await(() -> activity.downloaded);
        List saved = new TinyDB(app).getSavedServerThemesList("dynamic_themes", SingleServerThemeModel.class);
        assertEquals("theme_222", ((SingleServerThemeModel) saved.get(0)).getThemeId());
    }

    @Test
    public void themeSavedBeforeOpensAsDownloadedAndAppliesOnTheTryScreen() {
        SingleServerThemeModel saved = new SingleServerThemeModel();
        saved.setThemeId("theme_221");
        saved.setThemeByteArrayBackground("c2F2ZWQ=");
        saved.setThemeByteArrayButton("no");
        // A theme stored earlier under the same id as theme 0 must make that page open as
        // downloaded.
        new TinyDB(app).putSavedServerThemesList("dynamic_themes", Collections.singletonList(saved));
        // As the default keyboard, applying goes to the try screen, and the stored background
        // string is copied unchanged to Image_Path.
        KeyboardHost.makeDefault();

        DownloadThemeServerActivity activity = ThemeServerFixture.openTheme(0);
        assertEquals(app.getString(R.string.theme_apply), activity.btnDownloadTheme.getText().toString());
        activity.btnDownloadTheme.performClick();
        assertEquals(ReadyKeyboardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("c2F2ZWQ=", prefs.prefs.getString("Image_Path", "no"));
    }
}
