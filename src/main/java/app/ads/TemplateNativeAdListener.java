package app.ads;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrolia.bioskeyboard.R;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import templates.TemplateStyle;

/**
 * Renders a loaded native ad into the activity's my_template TemplateView, replacing the loading
 * placeholder that NativeAdHelper made visible.
 */
public final class TemplateNativeAdListener implements NativeAd.OnNativeAdLoadedListener {
    public final Activity activity;
    public final FrameLayout placeholder;

    public TemplateNativeAdListener(Activity activity, FrameLayout placeholder) {
        super();
        this.activity = activity;
        this.placeholder = placeholder;
    }

    public final void onNativeAdLoaded(NativeAd nativeAd) {
        ColorDrawable background = new ColorDrawable(0xFFFFFF);
        // A new TemplateStyle is built for each ad, with only its background color set.
        TemplateStyle style = new TemplateStyle();
        style.backgroundColor = background;
        // The template is looked up from the activity when the ad arrives, so the layout must
        // contain my_template by then.
        TemplateView templateView = activity.findViewById(R.id.my_template);
        this.placeholder.setVisibility(View.GONE);
        templateView.setVisibility(View.VISIBLE);
        templateView.setStyles(style);
        templateView.setNativeAd(nativeAd);
    }
}
