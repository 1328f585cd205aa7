/*
 * Finishes the flow DelayedAction started, once an AdMob interstitial is closed. It empties the
 * static ad slot, closes the progress dialog and requests a replacement when ads are still
 * enabled, then starts the saved intent and optionally finishes the activity.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

public final class InterstitialDismissCallback extends FullScreenContentCallback {
    public final InterstitialAdManager owner;
    public final Intent intent;
    public final boolean finishOnDismiss;

    public InterstitialDismissCallback(InterstitialAdManager owner, Intent intent, boolean finishOnDismiss) {
        super();
        this.owner = owner;
        this.intent = intent;
        this.finishOnDismiss = finishOnDismiss;
    }

    public final void onAdDismissedFullScreenContent() {
        Log.d("TAG", "The ad was dismissed.");
        // Nulling the shared slot makes showInterstitial take its fallback path until the new load
        // completes.
        InterstitialAdManager.interstitialAd = null;
        AppOpenManager.isInterstitialShowing = true;
        if(this.owner.progressDialog != null && this.owner.progressDialog.isShowing()) {
            if(this.owner.activity.isDestroyed()) {
            }
            else {
                this.owner.progressDialog.dismiss();
            }
        }

        // The replacement is requested before the intent starts, using the same ad-free and
        // preference checks as InterstitialAdManager's constructor.
        if(!this.owner.preferences.isAdFree() && this.owner.preferences.prefs.getBoolean("InterAdShowFullApp_dual", true)) {
           this.owner.requestNewInterstitial();
        }

        if(this.intent != null) {
            startActivityLogged(this.owner.activity, this.intent);
        }

        if(this.finishOnDismiss) {
            this.owner.activity.finish();
        }
    }

    /**
     * Ignores a null intent; any other intent is reported to BrandSafetyUtils before being
     * started.
     */
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) {
        }
        else {
            BrandSafetyUtils.detectAdClick(intent, "com.google.ads");
            activity.startActivity(intent);
        }
    }
}
