package app.keyboard.picker;

import android.support.v4.media.ActivityHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.inputmethod.CallbackHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;

import java.util.List;

import app.fancy.TextStyle;

/**
 * The font picker's grid: one row per fancy style, showing the style's sample. callback holds the
 * picker activity (in b), clickListener the unlocked fonts; a tap goes to ItemClickListener kind 2.
 */
public final class FancyFontAdapter extends RecyclerView.Adapter<FontPreviewViewHolder> {
    /**
     * Read on every bind and count, so it must be set before the adapter is attached; a null list
     * fails at once.
     */
    public List<TextStyle> fonts;
    public CallbackHelper callback;
    public ActivityHelper clickListener;

    @NonNull
    @Override
    public FontPreviewViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated without attaching, since RecyclerView adds the row itself. onBindViewHolder
        // casts the root to TextView, so the layout's root must be one.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fancy_font_item, parent, false);
        return new FontPreviewViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FontPreviewViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(fonts.get(position).getTag());
        // Each bind sets a fresh listener carrying this row's position, so a rebind after a list
        // change keeps taps in step.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 2));
    }

    @Override
    public int getItemCount() {
        return fonts.size();
    }
}
