/*
 * Holds one native ad row; both view fields stay null after construction until
 * ThemeListAdapter.onCreateViewHolder looks them up and assigns them.
 */
package app.keyboard.theme;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {

    public NativeAdView nativeAdView;
    public ConstraintLayout adContainer;

    public NativeAdViewHolder(View itemView) {
        super(itemView);
    }
}
