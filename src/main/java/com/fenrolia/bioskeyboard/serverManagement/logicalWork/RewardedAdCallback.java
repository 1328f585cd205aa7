/*
 * Callback for a rewarded ad: it reports a successful load, a failed load with its error, and
 * dismissal with whether the ad was watched to the end.
 */
package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import com.google.android.gms.ads.LoadAdError;

public interface RewardedAdCallback {
    void onAdLoaded();

    void onAdFailed(LoadAdError loadAdError);

    void onRewardedAdDismiss(boolean fullyWatched);
}
