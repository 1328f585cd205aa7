package applovin;

import android.content.Intent;

import app.ads.AppOpenManager;
import app.ads.InterstitialAdManager;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * The AppLovin interstitial that stands in for a missing AdMob one: once it closes, the next one
 * loads and the app goes on to the screen it was headed for, as after an AdMob interstitial.
 */
public final class MaxInterstitialListener implements MaxAdListener {
    public final InterstitialAdManager owner;
    public final Intent intent;
    public final boolean much;

    public MaxInterstitialListener(InterstitialAdManager owner, Intent intent, boolean much) {
        this.owner = owner;
        this.intent = intent;
        this.much = much;
    }

    /**
     * Nothing is done on load or display; only hiding the ad moves the app on.
     */
    @Override
    public void onAdLoaded(MaxAd ad) {
    }

    @Override
    public void onAdDisplayed(MaxAd ad) {
    }

    @Override
    public void onAdHidden(MaxAd ad) {
        // The next load starts at once so a fallback is ready for the following screen change.
        InterstitialAdManager.maxInterstitial.loadAd();
        AppOpenManager.isInterstitialShowing = true;
        InterstitialAdManager.startActivityLogged(owner.activity, intent);
        // With much, the calling screen finishes after the next one starts, so back does not
        // return to it.
        if (much) {
            owner.activity.finish();
        }
    }
}
