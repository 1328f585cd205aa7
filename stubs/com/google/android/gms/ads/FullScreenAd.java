// Stand-in for Google Mobile Ads: what its app-open, interstitial and rewarded ads share (load answer, show).
package com.google.android.gms.ads;

import android.app.Activity;

import com.google.android.gms.ads.rewarded.RewardItem;

public abstract class FullScreenAd {
    private FullScreenContentCallback callback;

    /** Answers a load on the main looper: a loaded ad, or an error after MobileAds.failNextLoad. */
    public static void answerLoad(AdLoadCallback callback, Object ad) {
        boolean fail = MobileAds.takeFailure();
        MobileAds.post(() -> {
            if (fail) {
                callback.onAdFailedToLoad(MobileAds.noFill());
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        show(activity, null);
    }

    /** Reports shown, then the reward when there is a listener for it, then dismissed. */
    protected void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        // Every show succeeds and grants the reward here; the SDK can fail to show or withhold the
        // reward.
        MobileAds.post(() -> {
            FullScreenContentCallback events = callback;
            if (events != null) {
                events.onAdShowedFullScreenContent();
                events.onAdImpression();
            }
            if (rewardListener != null) {
                rewardListener.onUserEarnedReward(new RewardItem(1, "reward"));
            }
            if (events != null) {
                events.onAdDismissedFullScreenContent();
            }
        });
    }
}
