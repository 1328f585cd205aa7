package app.rewarded;

import com.fenrolia.bioskeyboard.serverManagement.logicalWork.RewardedAdCallback;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Follows the rewarded ad on screen: when it closes, the ad is used up and the callback learns
 * whether the reward was earned.
 */
public final class RewardedAdContentCallback extends FullScreenContentCallback {
    public final RewardedAdManager manager;
    public final RewardedAdCallback callback;

    public RewardedAdContentCallback(RewardedAdManager manager, RewardedAdCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Cleared first because a shown ad can't be shown again, and showAd reloads only when this
        // is null.
        RewardedAdManager.rewardedInterstitialAd = null;
        boolean earned = manager.rewardEarned;
        // Reset before the callback runs, so the next ad starts unearned even if the callback
        // shows another at once.
        manager.rewardEarned = false;
        callback.onRewardedAdDismiss(earned);
    }
}
