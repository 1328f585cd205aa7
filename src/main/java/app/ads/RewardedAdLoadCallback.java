/*
 * Receives rewarded interstitial load results in one of two roles, chosen by kind. Kind 0 belongs
 * to a VideoAdsActivity: a loaded ad is shown at once if the activity is alive, and a failure
 * applies the pending font, opens ReadyKeyboardActivity and finishes. Any other kind only stores
 * the result in RewardedAdManager's static fields for later use. onAdLoaded hands both kinds to
 * handleLoadedAd.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.NonNull;

import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.dualApplovinAds.VideoAdsActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import app.fonts.FontManager;
import app.rewarded.RewardedAdManager;
import app.tasks.MultiTypeAdapter;

public final class RewardedAdLoadCallback
        extends RewardedInterstitialAdLoadCallback {
    public final int kind;
    /**
     * Holds a VideoAdsActivity for kind 0; the other kinds never read it.
     */
    public final Object owner;

    public RewardedAdLoadCallback(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                Log.d(((VideoAdsActivity) owner).logTag, loadAdError.toString());
                VideoAdsActivity ctx;
                ((VideoAdsActivity) owner).rewardedInterstitialAd = null;
                Log.d(((VideoAdsActivity) owner).logTag, " eloadAdError == " + loadAdError.getMessage());
                ctx = (VideoAdsActivity) owner;
                // The progress dialog is dismissed only if it exists, is showing and its activity
                // is not destroyed.
                if (ctx.progressDialog != null && ctx.progressDialog.isShowing() && !ctx.isDestroyed()) {
                    ctx.progressDialog.dismiss();
                }
                // The pending font is applied even though no ad was shown.
                FontManager.setCurrentFont(KbFontActivity.pendingFont);


                Activity activity = (Activity) ctx;
                Intent intent = new Intent(ctx, ReadyKeyboardActivity.class);
                safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(activity, intent);

                // The next screen is started before this activity finishes. Then
                // isInterstitialShowing is set, which AppOpenManager requires before it shows an
                // app-open ad.
                ctx.finish();

                AppOpenManager.isInterstitialShowing = true;

                return;
            default:

                Log.d("iaminadraw", loadAdError.toString());
                RewardedAdManager.rewardedInterstitialAd = null;


                // loadFailed records the failure for later readers, and a successful load resets
                // it.
                RewardedAdManager.loadFailed = true;
                Log.d("iaminadraw", "RewardedInterAd onAdFailedToLoad.");

        }
    }

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd obj) {
        switch (kind) {
            case 0:

                handleLoadedAd(obj);
                return;

            default:
                handleLoadedAd(obj);

        }
    }


    public void handleLoadedAd(RewardedInterstitialAd loadedAd) {
        switch (kind) {
            case 0:
                ((VideoAdsActivity) owner).rewardedInterstitialAd = loadedAd;
                VideoAdsActivity videoAdsActivity = (VideoAdsActivity) owner;

                Dialog progressDialog = videoAdsActivity.progressDialog;
                if (progressDialog != null && progressDialog.isShowing()) {
                    if (!videoAdsActivity.isDestroyed()) {
                        videoAdsActivity.progressDialog.dismiss();
                    }
                }

                // The ad is shown only while the activity is alive. The reward listener is passed
                // to show, and the full-screen callback is attached right after.
                if (!((VideoAdsActivity) owner).isDestroyed()) {
                    if (((VideoAdsActivity) owner).rewardedInterstitialAd != null) {
                        ((VideoAdsActivity) owner).rewardedInterstitialAd.show((VideoAdsActivity) owner, new MultiTypeAdapter(((VideoAdsActivity) owner), 15));
                        ((VideoAdsActivity) owner).rewardedInterstitialAd.setFullScreenContentCallback(new FullScreenAdCallback((VideoAdsActivity) owner, 1));
                    } else {
                        Log.d(((VideoAdsActivity) owner).logTag, "The rewarded ad wasn't ready yet.");
                    }
                }
                Log.d(((VideoAdsActivity) owner).logTag, "Noti rewardedAd Ad was loaded.");

                return;
            default:
                // The latest ad replaces any earlier one held by RewardedAdManager.
                RewardedAdManager.rewardedInterstitialAd = loadedAd;
                RewardedAdManager.loadFailed = false;

                Log.d("iaminadraw", "Noti rewardedInterAd Ad was loaded.");
        }
    }


    /**
     * Logs the call through SafeDK's Logger and skips a null intent. Otherwise it passes the
     * intent to BrandSafetyUtils.detectAdClick and then starts the activity from the given
     * context.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.google.ads");

        context.startActivity(intent);
    }
}
