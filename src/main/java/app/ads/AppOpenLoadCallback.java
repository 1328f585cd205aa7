package app.ads;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback(AppOpenManager manager) {
        super();
        this.manager = manager;
    }

    public final void onAdFailedToLoad(LoadAdError error) {
        // Cleared on failure too, so a later start can load again.
        AppOpenManager.isLoadingAd = false;
        Log.d("AppOpenManagerq", "fetchAd onAppOpenAdFailedToLoad = " + error);
    }

    // Callback method triggered when an App Open Ad is loaded
    public final void onAdLoaded(Object ad) {
        // loadTime lets the caller tell how old the cached ad is.
        this.manager.appOpenAd = ((AppOpenAd)ad);
        this.manager.loadTimeMillis = new Date().getTime(); // Record load time
        AppOpenManager.isLoadingAd = false; // Ad loading completed
        Log.d("AppOpenManagerq", "fetchAd onAppOpenAdLoaded");
    }
}
