package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

/**
 * Stores the outcome of InterstitialAdManager.requestNewInterstitial in its static fields; both
 * outcomes clear loadingInterstitial so a later request can start.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public InterstitialLoadCallback() {
        super();
    }

    public final void onAdFailedToLoad(LoadAdError error) {
        Log.i("iaminad", error.getMessage());
        // On failure the slot is nulled, so showInterstitial falls back to MAX or a direct start.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loadingInterstitial = false;
    }

    public final void onAdLoaded(Object ad) {
        InterstitialAdManager.interstitialAd = (InterstitialAd)ad;
        Log.i("iaminadr", "onAdLoaded");
        InterstitialAdManager.loadingInterstitial = false;
    }
}
