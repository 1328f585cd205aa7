/*
 * Holds one theme cell's colour swatch and selection mark. ThemeListAdapter.onCreateViewHolder
 * assigns both after construction.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public FrameLayout colorView;
    public RelativeLayout selectedIndicator;

    public ThemeViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
