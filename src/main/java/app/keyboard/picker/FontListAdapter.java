package app.keyboard.picker;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;

import java.util.List;

import settings.ThemeSettings;

public final class FontListAdapter extends RecyclerView.Adapter<FontPreviewViewHolder> {
    public Context context;
    public List<String> fonts;
    public String assetFolder;
    public androidx.core.view.inputmethod.CallbackHelper inputHelper;

    @NonNull
    @Override
    public FontPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.font_list_item, parent, false);
        FontPreviewViewHolder holder = new FontPreviewViewHolder(view);
        holder.thumbnail = view.findViewById(R.id.font_pic);
        CardView cardView = view.findViewById(R.id.main_frame);
        holder.selectedIndicator = view.findViewById(R.id.selected_indicator);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull FontPreviewViewHolder holder, final int position) {
        com.bumptech.glide.Glide.with(context)
                .load(Uri.parse("file:///android_asset/" + assetFolder + "/" + fonts.get(position)))
                .into(holder.thumbnail);
        boolean res;
        StringBuilder sb = new StringBuilder();

        sb.append("file:///android_asset/");
        sb.append(assetFolder);
        sb.append("/");
        sb.append(fonts.get(position));

        String filePath = sb.toString();

        res = ThemeSettings.getSelectedTheme().equals(filePath);

        // Shown on the saved picture only, so a rebind clears an earlier mark.
        if (res) {
            holder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIndicator.setVisibility(View.GONE);
        }

        // Kind 0 sends the click to the FontListAdapter branch, and the position is fixed at bind
        // time.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position,
                0));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
