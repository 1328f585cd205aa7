/*
 * Toggles the views a BannerAd stored: both outcomes hide the loading placeholder, and only a
 * successful load leaves the banner container visible.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import android.view.View;

public final class BannerAdListener extends AdListener {
    public final BannerAd bannerHolder;

    public BannerAdListener(BannerAd bannerHolder) {
        super();
        this.bannerHolder = bannerHolder;
    }

    public final void onAdFailedToLoad(LoadAdError error) {
        super.onAdFailedToLoad(error);
        this.bannerHolder.loadingView.setVisibility(View.GONE);
        // On failure the container is hidden too, so no empty banner space remains.
        this.bannerHolder.adContainer.setVisibility(View.GONE);
    }

    public final void onAdLoaded() {
        super.onAdLoaded();
        this.bannerHolder.loadingView.setVisibility(View.GONE);
        this.bannerHolder.adContainer.setVisibility(View.VISIBLE);
    }
}
