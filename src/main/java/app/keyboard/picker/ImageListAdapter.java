package app.keyboard.picker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrolia.bioskeyboard.R;

import java.util.List;

import settings.ThemeSettings;

/**
 * Lists the pictures of an asset folder and marks the one saved as the keyboard's background; a
 * tap (ItemClickListener kind 1) hands its asset URI to inputHelper.
 */
public final class ImageListAdapter extends RecyclerView.Adapter<ImageViewHolder> {
    public Context context;
    public List<String> images;
    public String assetFolder;
    public androidx.core.view.inputmethod.CallbackHelper inputHelper;

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent);
    }

    /** A picture cell with its selected mark, as the downloads page shows its themes too. */
    public static ImageViewHolder createHolder(ViewGroup parent) {
        // Static so other lists, like the downloads page, build the same cell. The layout must
        // hold font_pic and selected_indicator, or binding meets a null view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_list_item, parent, false);
        ImageViewHolder holder = new ImageViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.font_pic);
        holder.selectedIndicator = view.findViewById(R.id.selected_indicator);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String uri = "file:///android_asset/" + assetFolder + "/" + images.get(position);
        // Glide loads off the main thread, tied to context's lifecycle; loading into a recycled
        // holder replaces its earlier request.
        Glide.with(context).load(Uri.parse(uri)).into(holder.thumbnail);
        // The mark shows only on an exact match of the whole URI string; the same picture saved
        // under another form never matches.
        holder.selectedIndicator.setVisibility(
                ThemeSettings.getSelectedTheme().equals(uri) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
