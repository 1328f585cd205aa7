/*
 * Holds an image cell's thumbnail and selection mark. The constructor leaves both fields null, so
 * they must be assigned after construction.
 */
package app.keyboard.picker;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public ImageView thumbnail;
    public RelativeLayout selectedIndicator;

    public ImageViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
