/*
 * Robolectric tests of the app-open ad. Each test first resets the static flags of AppOpenManager
 * and InterstitialAdManager and the MobileAds failure switch, because static state outlives a
 * single test. launch drives the splash to the language screen the way a user would, and
 * backgroundAndReturn sends that screen to the background and back. Time passes only through
 * InterstitialAdManagerTest.idle on the main looper.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.fenrolia.bioskeyboard.DualKeyboardApp;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.SplashActivity;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import host.AppRunner;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    private PrefsHelper prefs;

    @Before
    public void freshProcess() throws Exception {
        // Providers are created before any test touches application state.
        AppRunner.createProviders();
        AppOpenManager.isShowingAd = false;
        AppOpenManager.isInterstitialShowing = false;
        AppOpenManager.isLoadingAd = false;
        AppOpenManager.skipAppOpenAd = false;
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.maxInterstitial = null;
        InterstitialAdManager.loadingInterstitial = false;
        MobileAds.failNextLoad = false;
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
    }

    /** Starts the app and taps Start; the splash closes and the language screen comes up. */
    private ActivityController<AppLanguageSelectionActivity> launch() {
        // idle(3) lets the splash's timed work finish before Start is tapped. idle(2) afterwards
        // lets the ad and the delayed navigation run.
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        InterstitialAdManagerTest.idle(3);
        splash.get().findViewById(R.id.start_button).performClick();
        InterstitialAdManagerTest.idle(2);
        // The language screen is built from the intent the splash started, so it gets whatever
        // extras the splash set.
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        // The splash is taken through its full teardown before the next screen is built.
        splash.pause().stop().destroy();
        return Robolectric.buildActivity(AppLanguageSelectionActivity.class, next).setup();
    }

    /** The user leaves the app and comes back to the same screen. */
    private static void backgroundAndReturn(ActivityController<?> screen) {
        screen.pause().stop();
        // A second passes in the background before the screen restarts and resumes.
        InterstitialAdManagerTest.idle(1);
        screen.restart().resume();
    }

    @Test
    public void theAdShowsBehindTheLoadingDialogOnReturningToTheForeground() {
        ActivityController<AppLanguageSelectionActivity> screen = launch();
        backgroundAndReturn(screen);
        Dialog loading = ShadowDialog.getLatestDialog();
        // The latest dialog must be a showing LoadingDialog, and its animation context must be the
        // screen the user returned to.
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        assertEquals(screen.get(), ((LoadingDialog) loading).animationContext);

        // After two seconds the loading dialog is gone and isShowingAd is cleared, so the ad has
        // finished.
        InterstitialAdManagerTest.idle(2);
        assertFalse(loading.isShowing());
        assertFalse(AppOpenManager.isShowingAd);
    }

    @Test
    public void aFailedLoadLeavesTheNextStartFreeToLoad() {
        AppOpenManager manager = new AppOpenManager(DualKeyboardApp.instance, prefs);
        // The failure applies to one load only. The first fetch leaves appOpenAd null, and the
        // second still loads, so a failure does not block later fetches.
        MobileAds.failNextLoad = true;
        manager.fetchAd2();
        InterstitialAdManagerTest.idle(1);
        assertNull(manager.appOpenAd);
        manager.fetchAd2();
        InterstitialAdManagerTest.idle(1);
        assertNotNull(manager.appOpenAd);
    }

    @Test
    public void premiumUsersGetNoAppOpenAd() {
        prefs.setPremium(true);
        backgroundAndReturn(launch());
        // No dialog of any kind appeared during the launch or the return.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
