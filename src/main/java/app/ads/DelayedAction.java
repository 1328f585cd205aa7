/*
 * Runs the deferred half of InterstitialAdManager.showInterstitial, posted 1500 ms after the
 * loading dialog appears. For kind 0 it shows the shared AdMob interstitial and hands the intent
 * and finish flag to an InterstitialDismissCallback, which starts the next screen after the ad
 * closes; any other kind does nothing.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;

/**
 * A deferred task whose int kind chooses what target and payload are cast to; kind 0 shows an
 * interstitial.
 */
public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Becomes InterstitialDismissCallback's finishOnDismiss, which chooses whether the activity
     * finishes once the ad is dismissed.
     */
    public final boolean much;
    public final Object payload;

    public DelayedAction(Object target, Object payload, boolean much, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.much = much;
    }

    public final void run() {
        int kind = this.kind;
        Object payload = this.payload;
        Object target = this.target;
        switch(kind) {
            case 0: {
                // The static ad can be cleared during the delay, so it is checked again right
                // before showing.
                if(((InterstitialAdManager)target).activity != null 
                        && InterstitialAdManager.interstitialAd != null) {
                    Activity activity = ((InterstitialAdManager)target).activity;
                    Intent intent = ((Intent)payload);
                    InterstitialAdManager.interstitialAd.show(activity);
                    // The counter is reset to 0 only while interAdEnabled is false.
                    if(!InterstitialAdManager.interAdEnabled) {
                        ((InterstitialAdManager)target).preferences.setInterAdCounter(0);
                    }

                    InterstitialAdManager.interstitialAd.setFullScreenContentCallback(new InterstitialDismissCallback(((InterstitialAdManager)target), intent, 
                        this.much));
                }
                else if(((InterstitialAdManager)target).progressDialog != null 
                        && ((InterstitialAdManager)target).progressDialog.isShowing()) {
                    if(((InterstitialAdManager)target).activity.isDestroyed()) {
                    }
                    else {
                        ((InterstitialAdManager)target).progressDialog.dismiss();
                    }
                }

                return;
            }
        }
    }
}
