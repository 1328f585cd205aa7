/*
 * Reacts to a rewarded ad closing on the theme download screen. When startTask is true it starts
 * the download and records the reward state; when false it shows a message. Either way it then
 * passes the activity to the ad manager's showAd. The load callbacks do nothing beyond a parameter
 * check.
 */
package app.keyboard.theme;

import android.widget.Toast;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.DownloadThemeServerActivity;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.RewardedAdCallback;
import com.google.android.gms.ads.LoadAdError;

import prefs.PrefsHelper;
import app.rewarded.RewardedAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedAdDismissCallback implements RewardedAdCallback {

    public final DownloadThemeServerActivity activity;

    public RewardedAdDismissCallback(DownloadThemeServerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRewardedAdDismiss(boolean startTask) {
        DownloadThemeServerActivity androidRewardedAd = activity;
        if (startTask) {
            // The download starts before the prefs are checked, so missing prefs throw only after
            // the download has already begun.
            androidRewardedAd.startDownload();
            PrefsHelper prefsHelper = androidRewardedAd.sharedPrefs;
            if (prefsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                throw null;
            }
            prefsHelper.setRewardState(1);
        } else {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(androidRewardedAd, androidRewardedAd.getResources().getString(R.string.view_full_videoto_download_theme), 0).show();
        }
        RewardedAdManager rewardedAdManager = androidRewardedAd.adManager;
        // This runs on both branches, and a null ad manager throws here.
        Intrinsics.checkNotNull(rewardedAdManager);
        rewardedAdManager.showAd(androidRewardedAd);
    }

    @Override
    public void onAdFailed(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
    }

    @Override
    public void onAdLoaded() {
    }
}
