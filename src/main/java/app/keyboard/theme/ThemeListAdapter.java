/*
 * Fills a theme grid in which a null list entry stands for a native ad slot. getItemViewType maps
 * each entry to type 0 for an ad or type 1 for a theme. onCreateViewHolder and onBindViewHolder
 * switch on that type to inflate and fill the matching holder. The adapter keeps a reference to
 * the caller's list rather than a copy, so it sees whatever the caller later does to that list.
 */
package app.keyboard.theme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardProperities;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import app.ads.NativeAdBinder;
import app.keyboard.picker.ItemClickListener;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeListAdapter extends RecyclerView.Adapter {

    public final ThemeSelectListener themeSelectListener;
    /**
     * Entries are KeyboardProperities or null; a span lookup may read the same list by position,
     * so the positions must match.
     */
    public final List themes;
    /**
     * When true, the premium badge is hidden on every theme, paid or not.
     */
    public final boolean hidePremiumBadge;

    public ThemeListAdapter(List themeDataServer, ThemeSelectListener onThemeCall, boolean hidePremiumBadge) {
        Intrinsics.checkNotNullParameter(themeDataServer, "themeDataServer");
        Intrinsics.checkNotNullParameter(onThemeCall, "onThemeCall");
        this.themes = themeDataServer;
        this.themeSelectListener = onThemeCall;
        this.hidePremiumBadge = hidePremiumBadge;
    }

    @Override
    public final int getItemViewType(int position) {
        // For example, [t0, t1, t2, t3, null, t4] gives the types 1, 1, 1, 1, 0, 1.
        return themes.get(position) != null ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return themes.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        Intrinsics.checkNotNullParameter(parent, "parent");
        // For type 0 the holder's two view fields are filled here, because the NativeAdViewHolder
        // constructor leaves them unset.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_theme_ads, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            NativeAdViewHolder adHolder = new NativeAdViewHolder(view);
            holder = adHolder;
            View findViewById = view.findViewById(R.id.adContainer);
            Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
            adHolder.adContainer = (ConstraintLayout) findViewById;
            View findViewById2 = view.findViewById(R.id.nativeAdView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
            adHolder.nativeAdView = (NativeAdView) findViewById2;
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
            holder = new ThemeViewHolder(view);
        }
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        int itemViewType = holder.getItemViewType();
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
                KeyboardProperities keyboardProperities = (KeyboardProperities) themes.get(position);
                ImageView thumbnail = themeViewHolder.thumbnail;
                // A null entry at a type-1 position skips the image and badge but still gets the
                // click listener below.
                if (keyboardProperities != null) {
                    Glide.with(thumbnail).load(keyboardProperities.getThumbnail()).into(thumbnail);
                    // Both branches set the visibility, because a recycled holder otherwise keeps
                    // the badge state of its previous row.
                    if (keyboardProperities.isPaid() && !hidePremiumBadge) {
                        themeViewHolder.premiumBadge.setVisibility(View.VISIBLE);
                    } else {
                        themeViewHolder.premiumBadge.setVisibility(View.GONE);
                    }
                }
                // The listener is built with this adapter and the position known at bind time.
                thumbnail.setOnClickListener(new ItemClickListener(this, position, 3));
            }
        } else {
            NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
            // Every ad slot binds the same static preloaded ad, so several slots show one ad.
            NativeAd nativeAd = NativeAdBinder.preloadedNativeAd;
            View adContainer = adHolder.adContainer;
            // With no preloaded ad, the container is made visible and nothing is bound; with one,
            // the container is hidden and the ad is populated into nativeAdView.
            if (nativeAd == null) {
                adContainer.setVisibility(View.VISIBLE);
            } else {
                adContainer.setVisibility(View.GONE);
                NativeAdBinder.populateNativeAdView(NativeAdBinder.preloadedNativeAd, adHolder.nativeAdView);
            }
        }
    }
}
