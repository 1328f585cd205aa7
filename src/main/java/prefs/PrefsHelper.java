package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings: the flags that the splash copies from remote config, the interstitial click
 * counter and the premium state, all in one preferences file.
 */
public final class PrefsHelper {
    /** Set only when the billing acknowledges a purchase. */
    public static final String KEY_PREMIUM = "SubscriptionPurchased";

    public final SharedPreferences prefs;
    public final SharedPreferences preferences;
    public final SharedPreferences sharedPreferences;
    public final SharedPreferences.Editor editor;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences("dualdesing_stylishkb_sharedpref", Context.MODE_PRIVATE);
        // preferences and sharedPreferences are the same object as prefs, not other files.
        preferences = prefs;
        sharedPreferences = prefs;
        // One editor lasts for the helper's life. Each setter commits at once, so nothing is left
        // pending in it between calls.
        editor = prefs.edit();
    }

    /** Called only when the billing acknowledges a purchase. */
    public void setPremium(boolean premium) {
        // commit writes synchronously, so the flag is on disk before this returns.
        editor.putBoolean(KEY_PREMIUM, premium).commit();
    }

    public boolean isPremium() {
        // False until a purchase is stored, so a fresh install counts as not premium and shows
        // ads.
        return prefs.getBoolean(KEY_PREMIUM, false);
    }

    /**
     * isPremiumUser, isPurchased, isAdFree and isSubscribed all read this one flag.
     */
    public boolean isPremiumUser() {
        return isPremium();
    }

    public boolean isPurchased() {
        return isPremium();
    }

    public boolean isAdFree() {
        return isPremium();
    }

    public boolean isSubscribed() {
        return isPremium();
    }

    /** Ads between screens are for users who have not bought premium. */
    public boolean shouldShowAds() {
        return !isPremium();
    }

    public boolean isSplashInterstitialEnabled() {
        // Defaults to true: the splash interstitial stays on until a false is stored.
        return prefs.getBoolean("IntersSplash_dual", true);
    }

    /** The New Year event, which the splash copies from remote config. */
    public boolean isEventActive() {
        // Off until a true is stored.
        return prefs.getBoolean("getNewYearEventEnable", false);
    }

    public boolean isNewYear() {
        return isEventActive();
    }

    /** Clicks since the last interstitial; one shows when it reaches "InterAdShownAfterClick". */
    public void setInterAdCounter(int count) {
        editor.putInt("InterAdCounter", count).commit();
    }

    public void setClickCounter(int count) {
        // Writes the same "InterAdCounter" key.
        setInterAdCounter(count);
    }

    /** Set to 1 once a rewarded ad has paid for a theme download. */
    public void setRewardState(int state) {
        editor.putInt("RewardState", state).commit();
    }

    /** The state of the rewarded video that unlocks a font; 0 once its reward is earned. */
    public void setState(int state) {
        editor.putInt("RewardedVideoState", state).commit();
    }
}
