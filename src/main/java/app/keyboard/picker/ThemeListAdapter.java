/*
 * Binds ThemeItem entries to colour swatches. Each cell fills colorView with the item's colour
 * resource and shows the mark when the item's themeName equals ThemeSettings.getSelectedTheme().
 * It also attaches an OptionClickListener that carries the item. context, themes and inputHelper
 * must be set before binding. The click path also needs inputHelper.target to be a
 * ThemePickerHolder.
 */
package app.keyboard.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;

import settings.ThemeSettings;
import model.ThemeItem;

import java.util.List;

public final class ThemeListAdapter extends RecyclerView.Adapter<ThemeViewHolder> {
    public Context context;
    public List<ThemeItem> themes;
    public androidx.core.view.inputmethod.CallbackHelper inputHelper;

    @NonNull
    @Override
    public ThemeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_preview_item, parent, false);
        ThemeViewHolder holder = new ThemeViewHolder(view);
        holder.colorView = view.findViewById(R.id.color_view);
        holder.selectedIndicator = view.findViewById(R.id.selected_indicator);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ThemeViewHolder holder, final int position) {
        ThemeItem theme = themes.get(position);
        // colorRes must be a colour resource id; getColor resolves it to an ARGB value.
        holder.colorView.setBackgroundColor(context.getResources().getColor(theme.colorRes));
        String themeName = theme.themeName;

        boolean res = ThemeSettings.getSelectedTheme().equals(themeName);
        // Shown on the saved theme only, so a rebind clears an earlier mark.
        if (res) {
            holder.selectedIndicator.setVisibility(View.VISIBLE);
        } else {
            holder.selectedIndicator.setVisibility(View.GONE);
        }

        // kind 0 = theme
        holder.itemView.setOnClickListener(new OptionClickListener(0, this, theme));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }
}
