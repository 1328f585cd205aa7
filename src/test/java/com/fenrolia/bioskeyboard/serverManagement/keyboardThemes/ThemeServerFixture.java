package com.fenrolia.bioskeyboard.serverManagement.keyboardThemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import app.keyboard.theme.ServerKeyboardThemesFragment;
import app.keyboard.theme.ThemeListFragment;
import app.rewarded.RewardedAdManager;

import com.fenrolia.bioskeyboard.DualKeyboardApp;
import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardThemesRequest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import themeserver.ThemeServer;

/** The theme server stand-in on a free port for one test, and the steps the theme tests share. */
public final class ThemeServerFixture {
    private ThemeServerFixture() {
    }

    /** Starts the server, points the app at it, and clears the statics that earlier tests left. */
    public static void start() throws IOException {
        // Port 0 asks for any free port; start returns the chosen one, and the trailing slash
        // makes it a base URL.
        DualKeyboardApp.apiUrl = "http://127.0.0.1:" + ThemeServer.start(0) + "/";
        // These statics outlive a test within the same JVM, so each test starts from the same
        // values.
        DualKeyboardApp.cache = null;
        MainActivity.showNativeFromServer = false;
        // "no" is the value meaning no picture is held.
        DownloadThemeServerActivity.backgroundByteArray = "no";
        DownloadThemeServerActivity.buttonByteArray = "no";
        RewardedAdManager.rewardedInterstitialAd = null;
        RewardedAdManager.loadFailed = false;
    }

    public static void stop() {
        ThemeServer.stop();
        // Clears the cache again, so a later test never sees this test's catalogue.
        DualKeyboardApp.cache = null;
        MainActivity.showNativeFromServer = false;
    }

    /** The splash's catalogue request with the app's token; waits for its answer. */
    public static void fetchCatalogue(boolean answered) {
        request(RuntimeEnvironment.getApplication().getString(R.string.api_my_token), answered);
    }

    /** Sends the request and waits until its answer sets showNativeFromServer to answered. */
    public static void request(String token, boolean answered) {
        // The flag starts opposite to the awaited value, so the wait cannot pass on a stale value
        // before the answer arrives.
        MainActivity.showNativeFromServer = !answered;
        new KeyboardThemesRequest().makePaginatedApiCall(token);
        await(() -> MainActivity.showNativeFromServer == answered);
    }

    /** Runs the main looper until done holds, while the requests and downloads run on their threads. */
    public static void await(BooleanSupplier done) {
        // Up to 500 rounds of 10 ms, about five seconds plus idling time, before giving up.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // Sleeping gives the background threads time; idle alone runs only main-looper
                // tasks.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Checked again so a timeout fails the test instead of returning quietly.
        assertTrue(done.getAsBoolean());
    }

    /** Opens the themes screen with the fetched catalogue. */
    public static LoadServerThemeActivity openThemes() {
        LoadServerThemeActivity themes = Robolectric.buildActivity(LoadServerThemeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return themes;
    }

    /** The grid of the tab at index. */
    public static RecyclerView grid(LoadServerThemeActivity themes, int index) {
        // The pager adapter's fragment list has the same order as the tabs.
        ServerKeyboardThemesFragment host = (ServerKeyboardThemesFragment) themes.getSupportFragmentManager().findFragmentById(R.id.adContainer);
        return ((ThemeListFragment) host.pagerAdapter.fragments.get(index)).recyclerView;
    }

    /** Taps the theme at position of the first tab and opens the screen that the tap starts. */
    public static DownloadThemeServerActivity openTheme(int position) {
        LoadServerThemeActivity themes = openThemes();
        // position must be a row the grid has laid out, or findViewHolderForAdapterPosition gives
        // null.
        grid(themes, 0).findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.thumbnail).performClick();
        Intent next = shadowOf(themes).getNextStartedActivity();
        assertEquals(DownloadThemeServerActivity.class.getName(), next.getComponent().getClassName());
        // Built from the started intent, so the tapped theme's extras reach the screen.
        DownloadThemeServerActivity activity = Robolectric.buildActivity(DownloadThemeServerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
