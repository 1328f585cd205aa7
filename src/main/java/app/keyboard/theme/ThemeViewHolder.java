/*
 * Holds one theme grid cell and looks up its thumbnail and premium badge image views once, at
 * construction, so binding only sets the image and the visibility. A layout that lacks either id
 * makes the constructor fail at the null check rather than later during binding.
 */
package app.keyboard.theme;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView premiumBadge;

    public ThemeViewHolder(View itemView) {
        super(itemView);
        View findViewById = itemView.findViewById(R.id.thumbnail);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = itemView.findViewById(R.id.premiumBadge);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        this.premiumBadge = (ImageView) findViewById2;
    }
}
