package app.ads;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Starts one native ad load into an activity: it shows the adLoading placeholder, initializes
 * MobileAds, and requests an ad that TemplateNativeAdListener renders into the my_template view
 * when it arrives.
 */
public abstract class NativeAdHelper {
    public NativeAdHelper() {
        super();
    }

    public static void initNativeAd(Activity activity) {
        FrameLayout placeholder = activity.findViewById(R.id.adLoading);
        placeholder.setVisibility(View.VISIBLE);
        MobileAds.initialize(activity);

        // The ad unit id comes from the native_language string resource.
        new AdLoader.Builder(activity, activity.getString(R.string.native_language)).forNativeAd(new TemplateNativeAdListener(activity, placeholder)).build().loadAd(new AdRequest.Builder().build());
    }
}
