/*
 * Drives the splash screen's Start button and checks where it leads. On first run it opens the app
 * language screen, and once the first-run flag is cleared it opens the main menu. When the remote
 * config value inapp_splash is true it opens the remove-ads paywall. Start is disabled and at half
 * opacity until three seconds of main looper time pass, then enabled and fully opaque. After the
 * tap, three more seconds let the splash finish and start the next screen.
 */
package com.fenrolia.bioskeyboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import host.AppRunner;
import prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Before
    public void setUp() throws Exception {
        // Start shows its interstitial only while the process is resumed.
        AppRunner.createProviders();
        // The static ad fields are cleared so an ad loaded in an earlier test cannot change
        // Start's flow.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loadingInterstitial = false;
        InterstitialAdManager.maxInterstitial = null;
    }

    /** Waits for the name to be typed out, taps Start and returns the screen it opens. */
    private static String tapStart() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TextView start = splash.findViewById(R.id.start_button);
        // Start begins disabled at 0.5 alpha while the name is still being typed out.
        assertFalse(start.isEnabled());
        assertEquals(0.5f, start.getAlpha(), 0f);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(start.isEnabled());
        assertEquals(1f, start.getAlpha(), 0f);
        start.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        // The next screen's intent is read from the application's shadow, not the splash's.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next.getComponent().getClassName();
    }

    @Test
    public void startOpensTheLanguageScreenOnFirstRunThenTheMainMenu() {
        assertEquals(AppLanguageSelectionActivity.class.getName(), tapStart());
        // commit writes synchronously, so the second splash built by tapStart reads the cleared
        // flag.
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putBoolean("LangFirstTime", false).commit();
        assertEquals(MainActivity.class.getName(), tapStart());
    }

    @Test
    public void serverInAppFlagLeadsToThePaywall() {
        // The Remote Config server's value (its stand-in fetches it from this property) beats the default.
        System.setProperty("remoteconfig.inapp_splash", "true");
        try {
            assertEquals(ActivitySubscriptionRemoveAds.class.getName(), tapStart());
        } finally {
            // The property is cleared in finally so a failing assertion cannot leave it set for
            // later tests.
            System.clearProperty("remoteconfig.inapp_splash");
        }
    }
}
