package app.ads;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Fills a NativeAdView laid out with the ad_* ids from a loaded NativeAd, and holds static slots
 * for native ads shared across screens; NativeAdRefreshListener writes currentNativeAd.
 */
public abstract class NativeAdBinder {
    public static NativeAd currentNativeAd;
    public static NativeAd preloadedNativeAd;

    public NativeAdBinder() {
        super();
    }

    public static void populateNativeAdView(NativeAd nativeAd, NativeAdView adView) {

        // Asset views are registered first because the text setters below read them back through
        // the getters, casting headline, body and call-to-action to TextView.
        adView.setBodyView(adView.findViewById(R.id.ad_body));

        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        (((TextView)adView.getHeadlineView())).setText(nativeAd.getHeadline());
        (((TextView)adView.getBodyView())).setText(nativeAd.getBody());
        (((TextView)adView.getCallToActionView())).setText(nativeAd.getCallToAction());
        // A missing icon removes its view with GONE, while a missing rating uses INVISIBLE and
        // keeps its space.
        if(nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        }
        else {
            adView.getIconView().setBackground(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }


        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        }
        else {
            (((RatingBar)adView.getStarRatingView())).setRating((nativeAd.getStarRating().floatValue()));
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        // Called last, so the ad is attached to a view whose assets are already filled.
        adView.setNativeAd(nativeAd);
    }
}
