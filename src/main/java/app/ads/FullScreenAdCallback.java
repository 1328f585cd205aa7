/*
 * Dispatches AdMob full-screen ad events to one of two owners chosen by kind: kind 0 treats target
 * as an AppOpenManager, and any other kind casts it to VideoAdsActivity. For the app-open ad it
 * keeps AppOpenManager.isShowingAd in step with the ad being on screen. For the video activity it
 * logs events, clears its rewarded interstitial once the ad closes or fails, and then either
 * unlocks the pending font and opens ReadyKeyboardActivity or asks the user to watch the whole
 * video.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.dualApplovinAds.VideoAdsActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import app.fonts.FontManager;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    public FullScreenAdCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        // Only kind 1 logs the click; kind 0 and any other value fall through to the base
        // implementation.
        switch(this.kind) {
            case 1: {
                Log.d(((VideoAdsActivity)this.target).logTag, "Ad was clicked.");
                break;
            }
            default: {
                super.onAdClicked();
                break;
            }
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        switch(this.kind) {
            case 0: {
                ((AppOpenManager)this.target).appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                ((AppOpenManager)this.target).showAdIfAvailable();
                break;
            }
            default: {
                Log.d(((VideoAdsActivity)this.target).logTag, "Ad dismissed fullscreen content.");
                ((VideoAdsActivity)this.target).rewardedInterstitialAd = null;
                AppOpenManager.isInterstitialShowing = true;
                // adPending decides the outcome: true unlocks KbFontActivity.pendingFont and opens
                // ReadyKeyboardActivity with a long toast, while false shows a short toast; the
                // activity finishes in both cases.
                if(((VideoAdsActivity)this.target).adPending) {
                    Toast.makeText(((VideoAdsActivity)this.target), "Unlock Font SuccessFully .", 1).show();
                    int fontState = FontManager.state;
                    FontManager.unlockFont(KbFontActivity.pendingFont);
                    Intent readyIntent = new Intent(((VideoAdsActivity)this.target), ReadyKeyboardActivity.class);
                    startActivityLogged(((VideoAdsActivity)this.target), readyIntent);
                    ((VideoAdsActivity)this.target).finish();
                }
                else {
                    Toast.makeText(((VideoAdsActivity)this.target), "Please Watch Full Video Ad", 0).show();
                    ((VideoAdsActivity)this.target).finish();
                }

                break;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError error) {
        switch(this.kind) {
            case 0: {
                // A failed app-open show leaves the ad and isShowingAd untouched.
                break;
            }
            default: {
                Log.e(((VideoAdsActivity)this.target).logTag, "Ad failed to show fullscreen content.");
                ((VideoAdsActivity)this.target).rewardedInterstitialAd = null;
                break;
            }
        }
    }

    @Override
    public final void onAdImpression() {
        switch(this.kind) {
            case 1: {
                Log.d(((VideoAdsActivity)this.target).logTag, "Ad recorded an impression.");
                break;
            }
            default: {
                super.onAdImpression();
            }
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch(this.kind) {
            case 0: {
                // Set only once the ad is actually on screen, and the dismissal handler clears it
                // again.
                AppOpenManager.isShowingAd = true;
                break;
            }
            default: {
                Log.d(((VideoAdsActivity)this.target).logTag, "Ad showed fullscreen content.");
            }
        }
    }

    /**
     * Logs through SafeDK and reports the intent to BrandSafetyUtils before starting it; a null
     * intent is ignored.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) {
        }
        else {
            BrandSafetyUtils.detectAdClick(intent, "com.google.ads");
            context.startActivity(intent);
        }
    }
}
