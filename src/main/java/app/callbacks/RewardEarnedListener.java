package app.callbacks;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

import app.rewarded.RewardedAdManager;

/**
 * Reward listener for the ads that kind picks; kind 12: the server theme's rewarded ad.
 */
public final class RewardEarnedListener implements OnUserEarnedRewardListener {
    public final Object target;
    public final int kind;

    public RewardEarnedListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        // Only kind 12 acts, and it only sets the manager's flag without granting anything here.
        // Other kinds are ignored.
        switch (kind) {
            case 12:
                ((RewardedAdManager) target).rewardEarned = true;
                return;
        }
    }
}
