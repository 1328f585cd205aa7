/*
 * Drives both paywalls: each test opens one, from the main menu or straight from the test, and
 * checks its price texts or a purchase flow. BillingClient's test hooks decide the store's answer:
 * approvePurchaseForTest makes one product's purchase succeed, and clearPurchasesForTest empties
 * the store. Results are read from PrefsHelper.isPremium, whether the paywall finishes, and how
 * many banners a fresh MainActivity shows.
 */
package com.fenrolia.bioskeyboard.subscrption;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.InterstitialAdManager;
import app.sync.BillingClient;

import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import prefs.PrefsHelper;

/** Both paywalls on the billing stand-in, opened as the main menu's premium animation opens them. */
@RunWith(RobolectricTestRunner.class)
public class PaywallsTest {
    /**
     * Rebuilt for each test; the tests read isPremium from it and write flags through its editor.
     */
    private PrefsHelper prefs;

    @Before
    public void setUp() {
        // Cleared before and after each test, since a product left approved would let a later
        // unpaid flow pass.
        BillingClient.clearPurchasesForTest();
        prefs = new PrefsHelper(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        BillingClient.clearPurchasesForTest();
        // Static ad fields outlive a test in the JVM, so they go back to no loaded ad and
        // interstitials on.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.maxInterstitial = null;
        InterstitialAdManager.interAdEnabled = true;
    }

    /**
     * Runs every task due now without moving the clock, so posted purchase callbacks land before
     * the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * 1 means a banner shows, 0 means none.
     */
    private static int banners(Activity main) {
        return ((ViewGroup) main.findViewById(R.id.adContainer)).getChildCount();
    }

    /** Taps the main menu's premium animation and starts the paywall that it opens. */
    private static <T extends Activity> T openFromMainMenu(Class<T> paywall) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(main, R.id.i);
        // Robolectric only records the started intent; the paywall is then built from it, with the
        // extras the tap put in.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(paywall.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(paywall, next).setup().get();
        idle();
        return activity;
    }

    /**
     * commit writes at once, so the flag is stored before the next activity is built; with it off
     * the menu opens ActivitySubscriptionRemoveAds, while the events tests keep the default and
     * get EventsSubscriptionThemActivity.
     */
    private void eventFlagsOff() {
        prefs.editor.putBoolean("setInAppEventEnable", false).commit();
    }

    @Test
    public void removeAdsShowsTheCataloguePrices() {
        eventFlagsOff();
        ActivitySubscriptionRemoveAds paywall = openFromMainMenu(ActivitySubscriptionRemoveAds.class);
        // Exact strings: this paywall writes weekly prices as "2.50 per week", the events paywall
        // as "USD 2.50/week".
        assertEquals("$3.99", text(paywall, R.id.txtOnlyPrice));
        assertEquals("$9.99", text(paywall, R.id.txtPremiumVoices));
        assertEquals("2.50 per week", text(paywall, R.id.txtAdFree));
        assertEquals("25 % off", text(paywall, R.id.txtWordsSuggestions1));
        assertEquals("$49.99", text(paywall, R.id.txtLifeTimeAccessPremium));
        assertEquals("0.96 per week", text(paywall, R.id.txtAllPremiumThemes));
        assertEquals("68 % off", text(paywall, R.id.txtSavingDetails));
    }

    @Test
    public void removeAdsUnpaidPurchaseKeepsPremiumOff() {
        eventFlagsOff();
        ActivitySubscriptionRemoveAds paywall = openFromMainMenu(ActivitySubscriptionRemoveAds.class);
        // Selects the plan whose button then reads Continue; nothing is approved, so the purchase
        // fails and the paywall stays open.
        tap(paywall, R.id.lout_onlyText);
        assertEquals("Continue", text(paywall, R.id.btn3dayFreeTrialSubscription));
        tap(paywall, R.id.btn3dayFreeTrialSubscription);
        assertFalse(prefs.isPremium());
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void removeAdsApprovedPurchaseTurnsPremiumOnAndTheBannerOff() {
        eventFlagsOff();
        MainActivity before = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Counted before the purchase, so the 0 below shows what premium changes.
        assertEquals(1, banners(before));
        ActivitySubscriptionRemoveAds paywall = openFromMainMenu(ActivitySubscriptionRemoveAds.class);
        BillingClient.approvePurchaseForTest("weekly_subscription");
        // The yearly plan is selected at first: its flow stays unpaid.
        tap(paywall, R.id.btn3dayFreeTrialSubscription);
        assertFalse(prefs.isPremium());
        // Only weekly_subscription is approved; selecting this plan makes the next tap buy it.
        tap(paywall, R.id.lout_onlyText);
        tap(paywall, R.id.btn3dayFreeTrialSubscription);
        assertTrue(prefs.isPremium());
        assertTrue(paywall.isFinishing());
        MainActivity after = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(0, banners(after));
        assertEquals(View.GONE, after.findViewById(R.id.i).getVisibility());
    }

    @Test
    public void premiumWaitsForTheAcknowledgement() {
        eventFlagsOff();
        ActivitySubscriptionRemoveAds paywall = openFromMainMenu(ActivitySubscriptionRemoveAds.class);
        BillingClient.approvePurchaseForTest("yearly_subscription");
        // performClick rather than tap, so the looper does not run and the purchase result is
        // still queued when the store is emptied.
        paywall.findViewById(R.id.btn3dayFreeTrialSubscription).performClick();
        // Bought, but gone from the store before the acknowledgement: it is refused.
        BillingClient.clearPurchasesForTest();
        idle();
        assertFalse(prefs.isPremium());
        assertFalse(paywall.isFinishing());
    }

    @Test
    public void eventsShowsTheCataloguePrices() {
        EventsSubscriptionThemActivity paywall = openFromMainMenu(EventsSubscriptionThemActivity.class);
        assertEquals("$3.99", text(paywall, R.id.txtOnlyPrice));
        assertEquals("$9.99", text(paywall, R.id.txtPremiumVoices));
        assertEquals("USD 2.50/week", text(paywall, R.id.txtAdFree));
        assertEquals("25 % off", text(paywall, R.id.txtWordsSuggestions1));
        assertEquals("$49.99", text(paywall, R.id.txtLifeTimeAccessPremium));
        assertEquals("USD 0.96/week", text(paywall, R.id.txtAllPremiumThemes));
        assertEquals("68 % off", text(paywall, R.id.txtSavingDetails));
    }

    @Test
    public void eventsUnpaidPurchaseKeepsPremiumOff() {
        EventsSubscriptionThemActivity paywall = openFromMainMenu(EventsSubscriptionThemActivity.class);
        // No product is approved, so the purchase on this plan row stays unpaid.
        tap(paywall, R.id.lout_onlyText22);
        tap(paywall, R.id.btn3dayFreeTrialSubscription);
        assertFalse(prefs.isPremium());
        assertFalse(paywall.isFinishing());
    }

    /** From the splash (interstitials on), the paywall goes on to the main screen once paid. */
    @Test
    public void eventsApprovedPurchaseTurnsPremiumOnAndTheBannerOff() {
        prefs.editor.putBoolean("LangFirstTime", false).commit();
        EventsSubscriptionThemActivity paywall = Robolectric.buildActivity(EventsSubscriptionThemActivity.class).setup().get();
        idle();
        // Set after the first idle and before the purchase, so interstitials are on when the paid
        // paywall moves on; tearDown restores it.
        InterstitialAdManager.interAdEnabled = true;
        BillingClient.approvePurchaseForTest("monthly_subscription");
        tap(paywall, R.id.lout_onlyText22);
        tap(paywall, R.id.btn3dayFreeTrialSubscription);
        assertTrue(prefs.isPremium());
        // The paid paywall starts MainActivity itself; building it from that intent shows no
        // banner.
        Intent next = shadowOf(paywall).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertEquals(0, banners(main));
    }

    @Test
    public void returningUsersUnacknowledgedPurchaseIsHandledOnResume() {
        // Approved before the activity exists and never tapped: setup runs the paywall through
        // onResume, and the idle lets it handle the waiting purchase.
        BillingClient.approvePurchaseForTest("yearly_subscription");
        Robolectric.buildActivity(EventsSubscriptionThemActivity.class).setup();
        idle();
        assertTrue(prefs.isPremium());
    }

    @Test
    public void eventsHeadlineFollowsIsNewYear() {
        // The default headline; note its trailing space, which the exact comparison keeps.
        EventsSubscriptionThemActivity christmas = Robolectric.buildActivity(EventsSubscriptionThemActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("CHRISTMAS GIFT\n50% OFF ", text(christmas, R.id.txtonetwo));
        // Stored before the second paywall is built, so only that one shows the New Year headline.
        prefs.editor.putBoolean("getNewYearEventEnable", true).commit();
        EventsSubscriptionThemActivity newYear = Robolectric.buildActivity(EventsSubscriptionThemActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("NEWYEAR GIFT\n50% OFF", text(newYear, R.id.txtonetwo));
    }
}
