package app.keyboard.picker;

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
import app.listeners.ActionClickListener;
import prefs.PrefsHelper;
import settings.ThemeSettings;

/**
 * The emoji packs grid: one cell a pack, showing its emojis, faded while locked; a tap goes to
 * ActionClickListener kind 1, whose emojiClickListener (a kind-4 CallbackHelper) holds the screen in target.
 */
public final class ActivityHolder extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List emojis;
    public PrefsHelper preferenceHelper;
    public CallbackHelper emojiClickListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.emoji_item, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // emojis is a raw List, so an item that is not a TextStyle throws here on bind.
        TextStyle pack = (TextStyle) emojis.get(position);
        ((TextView) holder.itemView).setText(pack.getName());
        // Locked cells are only faded. The click listener is set either way, so the handler
        // decides what a locked tap does.
        holder.itemView.setAlpha(isLocked(pack) ? 0.4f : 1f);
        // The listener is given the adapter, not the position.
        holder.itemView.setOnClickListener(new ActionClickListener(this, 1));
    }

    /**
     * Locked while rewards are in force ("RewardedShwon" false or absent) and the pack's
     * "font_" + class key, which a watched reward sets, is not.
     */
    public boolean isLocked(TextStyle pack) {
        // "RewardedShwon" comes from preferenceHelper's prefs and the unlock key from
        // ThemeSettings.prefs. Both must be non-null before the first bind, or this throws.
        return !preferenceHelper.prefs.getBoolean("RewardedShwon", false)
                && !ThemeSettings.prefs.getBoolean("font_" + pack.getClass().getCanonicalName(), false);
    }

    @Override
    public int getItemCount() {
        return emojis.size();
    }
}
