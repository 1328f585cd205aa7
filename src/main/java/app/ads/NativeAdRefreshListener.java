package app.ads;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import recycler.AdsRecyclerAdapter;

/**
 * Publishes each newly loaded native ad to NativeAdBinder.currentNativeAd, then calls
 * notifyDataSetChanged so every bound item of the recycler adapter is rebound after the ad
 * changes.
 */
public final class NativeAdRefreshListener implements NativeAd.OnNativeAdLoadedListener {
    public final RecyclerView.Adapter adapter;

    public NativeAdRefreshListener(AdsRecyclerAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        NativeAdBinder.currentNativeAd = nativeAd;
        this.adapter.notifyDataSetChanged();
        Log.i("iaminad", "refreshNativeAdRecyler loadNativeAd ");
    }
}
