/*
 * Loads one collapsible adaptive AdMob banner into an activity's layout, and BannerAdListener then
 * swaps the loading placeholder for the banner container. loadBanner expects the content view to
 * hold adContainer and adLoading already, and keeps both in fields that the listener reads.
 */
package app.ads;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrolia.bioskeyboard.R;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.UUID;

public final class BannerAd {
    public Activity activity;
    public FrameLayout adContainer;
    public AdView adView;
    public FrameLayout loadingView;

    public BannerAd() {
        super();
    }

    public final void loadBanner(Activity activity) {
        this.activity = activity;
        this.adContainer = this.activity.findViewById(R.id.adContainer);
        this.loadingView = this.activity.findViewById(R.id.adLoading);
        // The placeholder stays visible until BannerAdListener hides it on either outcome.
        this.loadingView.setVisibility(View.VISIBLE);
        this.adView = new AdView(this.activity);
        this.adView.setAdUnitId(this.activity.getString(R.string.admob_banner_id));
        this.adContainer.addView(this.adView);
        Display display = this.activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getMetrics(metrics);
        // Adaptive sizes take dp, so pixels are divided by density: 1080 px at density 2.75 gives
        // 392.7, which is truncated to 392.
        float adWidth = ((float)metrics.widthPixels) / metrics.density;
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this.activity, 
            ((int)adWidth));
        this.adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        // A fresh random id is made on each call, so every loadBanner call sends its own
        // collapsible request.
        extras.putString("collapsible_request_id", UUID.randomUUID().toString());
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, 
            extras).build();
        this.adView.loadAd(request);
        this.adView.setAdListener(new BannerAdListener(this));
    }
}
