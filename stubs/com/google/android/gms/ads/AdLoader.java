// Stand-in for Google Mobile Ads' AdLoader and its Builder (native ads).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public final class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener listener;

    AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /** Answers on the main looper with a native ad, or with nothing after MobileAds.failNextLoad. */
    public void loadAd(AdRequest request) {
        // A failed load is silent here; the SDK reports it to the loader's AdListener.
        if (!MobileAds.takeFailure() && listener != null) {
            MobileAds.post(() -> listener.onNativeAdLoaded(new NativeAd()));
        }
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
