package app.rewarded;

import android.app.Activity;

import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import app.ads.RewardedAdLoadCallback;

/**
 * The rewarded ad that unlocks a server theme. The loaded ad and the failure of the last load are
 * statics, written by RewardedAdLoadCallback and read by the unlock dialog.
 */
public final class RewardedAdManager {
    /**
     * Shared by every manager; null means no ad is ready.
     */
    public static RewardedInterstitialAd rewardedInterstitialAd;
    public static boolean loadFailed;

    public Activity activity;
    public boolean isAdLoaded;
    /** Set by RewardEarnedListener while the ad shows; read when it is dismissed. */
    public boolean rewardEarned;

    public void loadAd(Activity activity) {
        this.activity = activity;
        // Loading is asynchronous; RewardedAdLoadCallback (kind 1) later stores the ad or sets
        // loadFailed.
        RewardedInterstitialAd.load(activity, activity.getString(R.string.admob_in_rewardedadunit_ids),
                new AdRequest.Builder().build(), new RewardedAdLoadCallback(this, 1));
    }

    /** After an ad was dismissed: prepares the next one unless one is ready. */
    public void showAd(Activity activity) {
        // A ready ad is kept, not replaced.
        if (rewardedInterstitialAd == null) {
            loadAd(activity);
        }
    }
}
