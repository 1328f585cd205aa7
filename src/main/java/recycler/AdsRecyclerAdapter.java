/*
 * Decides each row's type from bios: a null entry is an ad row with a NativeAdView and a
 * placeholder container, and text is a bio row. Click handlers are attached once, when a bio
 * holder is created, so recycled holders keep them. Binding resets a bio row to display mode, with
 * the same text in both views. All ad rows share NativeAdBinder.currentNativeAd. bios, activity
 * and prefsHelper must be set before the list lays out.
 */
package recycler;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.biosTemplate.BiosTestActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import app.ads.NativeAdBinder;
import app.keyboard.theme.NativeAdViewHolder;
import app.listeners.DialogClickListener;
import bios.BiosClickListener;
import prefs.PrefsHelper;
import views.ViewSwitcherHolder;

/**
 * The bios list: null entries are native-ad rows (view type 0), the others bios (view type 1),
 * each at the index of its "bio_<i>" preference.
 */
public final class AdsRecyclerAdapter extends RecyclerView.Adapter {
    public String[] bios;
    public BiosTestActivity activity;
    public PrefsHelper prefsHelper;

    @Override
    public final int getItemViewType(int position) {
        // For bios = {"a", null, "b"}, the types are 1, 0, 1.
        return bios[position] != null ? 1 : 0;
    }

    @Override
    public final int getItemCount() {
        return bios.length;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Type 0 comes only from a null entry, so this holder never gets bio text.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.bios_ad_item, parent, false);
            NativeAdViewHolder adHolder = new NativeAdViewHolder(view);
            adHolder.adContainer = view.findViewById(R.id.adContainer);
            adHolder.nativeAdView = view.findViewById(R.id.nativeAdView);
            return adHolder;
        }
        View view = inflater.inflate(R.layout.bios_item, parent, false);
        ViewSwitcherHolder holder = new ViewSwitcherHolder(view, this);
        // A tap on the bio copies it; edit opens the row's editor, whose save stores the bio.
        holder.displayView.setOnClickListener(new BiosClickListener(holder, 5));
        // The edit button gets the activity as well as the holder, so activity must be set before
        // rows are created.
        view.findViewById(R.id.bio_edit_button).setOnClickListener(new DialogClickListener(2, activity, holder));
        view.findViewById(R.id.bio_save_button).setOnClickListener(new BiosClickListener(holder, 6));
        return holder;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's own type is used so the cast matches the class that onCreateViewHolder
        // made.
        if (holder.getItemViewType() == 1) {
            ViewSwitcherHolder row = (ViewSwitcherHolder) holder;
            row.displayView.setText(bios[position]);
            row.editView.setText(bios[position]);
            // Both layouts are reset because a recycled holder may still be in the edit mode
            // another row left it in.
            row.displayLayout.setVisibility(View.VISIBLE);
            row.displayView.setVisibility(View.VISIBLE);
            row.editLayout.setVisibility(View.GONE);
            row.editView.setVisibility(View.GONE);
            return;
        }
        NativeAdViewHolder adHolder = (NativeAdViewHolder) holder;
        // The ad loaded for this screen fills every ad row; until it comes the container shows.
        NativeAd nativeAd = NativeAdBinder.currentNativeAd;
        // Until an ad has loaded, the placeholder container stays visible. Once one exists, every
        // ad row hides the container and fills its view with that ad.
        if (nativeAd == null) {
            adHolder.adContainer.setVisibility(View.VISIBLE);
        } else {
            adHolder.adContainer.setVisibility(View.GONE);
            NativeAdBinder.populateNativeAdView(nativeAd, adHolder.nativeAdView);
        }
    }
}
