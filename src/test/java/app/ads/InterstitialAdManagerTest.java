/*
 * Tests the interstitial around the main menu's bio button and the splash's Start button. When
 * "InterAdCounter" is at the threshold, an AdProgressDialog shows first and the next screen opens
 * only after the ad; the count then restarts and a new ad loads. Below the threshold, the screen
 * opens at once and the count rises by one. When the AdMob load fails, the AppLovin ad is used
 * instead. The launch flow leaves the count at the threshold, and premium users load nothing. idle
 * is shared with the other ad test classes.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;

import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.SplashActivity;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import host.AppRunner;
import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class InterstitialAdManagerTest {
    private PrefsHelper prefs;

    /** The ad state is static and outlives a test: each starts with no ad loaded or loading. */
    @Before
    public void freshProcess() throws Exception {
        AppRunner.createProviders();
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.maxInterstitial = null;
        InterstitialAdManager.loadingInterstitial = false;
        AppOpenManager.isShowingAd = false;
        MobileAds.failNextLoad = false;
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * idleFor runs every main-looper task due within the given time, including posted delays.
     */
    static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private MainActivity mainMenu() {
        // One second after setup lets the menu's ad loads finish before a test checks them.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        return main;
    }

    private static String started(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returns null while nothing has started, so a test can assert that navigation is being
        // held back.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void atTheThresholdTheAdShowsThenTheNextScreenOpens() {
        // With the other preferences at their defaults here, a count of 3 is expected to trigger
        // the ad.
        prefs.setInterAdCounter(3);
        MainActivity main = mainMenu();
        // The loaded ad is kept so the test can later check that a different one replaced it.
        InterstitialAd shown = InterstitialAdManager.interstitialAd;
        assertNotNull(shown);

        main.findViewById(R.id.bio).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof AdProgressDialog && loading.isShowing());
        // Nothing has started while the progress dialog is showing.
        assertNull(started(main));

        // Two seconds cover the dialog's delay and the ad itself.
        idle(2);
        assertEquals(KbFontActivity.class.getName(), started(main));
        assertFalse(loading.isShowing());
        // Past the launch flow the count starts over, and the next ad is already loading.
        assertEquals(0, prefs.prefs.getInt("InterAdCounter", -1));
        // A new ad object is loaded, so it differs from the one that was shown.
        assertNotNull(InterstitialAdManager.interstitialAd);
        assertNotSame(shown, InterstitialAdManager.interstitialAd);
    }

    @Test
    public void belowTheThresholdTheNextScreenOpensAtOnceAndTheCountRises() {
        // Turns off the AppLovin option for this test.
        prefs.editor.putBoolean("IntersShowApplovin_dual", false).commit();
        prefs.setInterAdCounter(1);
        MainActivity main = mainMenu();

        main.findViewById(R.id.bio).performClick();
        assertEquals(KbFontActivity.class.getName(), started(main));
        assertNull(ShadowDialog.getLatestDialog());
        // The count goes from 1 to 2 for a click that shows no ad.
        assertEquals(2, prefs.prefs.getInt("InterAdCounter", -1));
    }

    @Test
    public void withoutTheAdMobAdTheAppLovinAdShowsThenTheNextScreenOpens() {
        // The AdMob load fails, so after the menu loads only the AppLovin interstitial is ready.
        MobileAds.failNextLoad = true;
        MainActivity main = mainMenu();
        assertNull(InterstitialAdManager.interstitialAd);
        assertTrue(InterstitialAdManager.maxInterstitial.isReady());

        main.findViewById(R.id.bio).performClick();
        // Navigation waits for the AppLovin ad and happens one second later.
        assertNull(started(main));
        idle(1);
        assertEquals(KbFontActivity.class.getName(), started(main));
        // After showing, the AppLovin ad is ready again for the next time.
        assertTrue(InterstitialAdManager.maxInterstitial.isReady());
    }

    @Test
    public void theLaunchFlowKeepsTheCountAtTheThresholdForItsNextStep() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        idle(3);
        splash.findViewById(R.id.start_button).performClick();
        // The Start tap puts up the progress dialog before any navigation.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AdProgressDialog);

        idle(2);
        assertEquals(AppLanguageSelectionActivity.class.getName(), started(splash));
        // The splash finishes as it opens the language screen.
        assertTrue(splash.isFinishing());
        // The count is left equal to the threshold, so the launch flow's next step also reaches
        // it.
        assertEquals(prefs.prefs.getInt("InterAdShownAfterClick", -1), prefs.prefs.getInt("InterAdCounter", -1));
    }

    @Test
    public void premiumUsersGetNoAdAndGoOnAtOnce() {
        prefs.setPremium(true);
        MainActivity main = mainMenu();
        // For a premium user, nothing is loaded or loading, no AppLovin object is created and no
        // banner is added to the container.
        assertNull(InterstitialAdManager.interstitialAd);
        assertFalse(InterstitialAdManager.loadingInterstitial);
        assertNull(InterstitialAdManager.maxInterstitial);
        assertEquals(0, main.<ViewGroup>findViewById(R.id.adContainer).getChildCount());

        // The click opens the next screen at once, with no dialog.
        main.findViewById(R.id.bio).performClick();
        assertEquals(KbFontActivity.class.getName(), started(main));
        assertNull(ShadowDialog.getLatestDialog());
    }
}
