// Stand-in for Google Mobile Ads' banner AdView: a loaded banner is a plain placeholder marked "Ad".
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private AdSize adSize = new AdSize(320, 50);
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    /**
     * The id is ignored, unlike Google Mobile Ads, whose loadAd throws while the id or size is
     * unset.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean fail = MobileAds.takeFailure();
        MobileAds.post(() -> {
            if (fail) {
                if (listener != null) {
                    listener.onAdFailedToLoad(MobileAds.noFill());
                }
                return;
            }
            removeAllViews();
            TextView placeholder = new TextView(getContext());
            placeholder.setText("Ad");
            placeholder.setGravity(Gravity.CENTER);
            placeholder.setTextColor(Color.BLACK);
            placeholder.setBackgroundColor(Color.LTGRAY);
            float density = getResources().getDisplayMetrics().density;
            addView(placeholder, new LayoutParams((int) (adSize.width * density), (int) (adSize.height * density)));
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }
}
