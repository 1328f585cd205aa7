// Stand-in for the Google native ads templates' TemplateView: shows a plain placeholder marked "Ad".
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import templates.TemplateStyle;

public final class TemplateView extends FrameLayout {
    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStyles(TemplateStyle style) {
        // Only the background is applied, unlike the real TemplateView, which also styles its text
        // and button.
        if (style.backgroundColor != null) {
            setBackground(style.backgroundColor);
        }
    }

    public void setNativeAd(NativeAd nativeAd) {
        removeAllViews();
        TextView placeholder = new TextView(getContext());
        placeholder.setText(nativeAd.getHeadline() + " · " + nativeAd.getBody());
        placeholder.setGravity(Gravity.CENTER);
        placeholder.setTextColor(Color.BLACK);
        placeholder.setBackgroundColor(Color.LTGRAY);
        placeholder.setMinHeight((int) (60 * getResources().getDisplayMetrics().density));
        addView(placeholder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
