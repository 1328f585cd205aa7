/*
 * Themed dialog that shows the loading-ad layout with its loading_image spinning.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

import com.fenrolia.bioskeyboard.R;

public final class LoadingDialog extends Dialog {
    public Context animationContext;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_loading_ad);
        // The animation is loaded with the animationContext field rather than the dialog's
        // context, so that field must be set before the dialog is first shown.
        this.findViewById(R.id.loading_image).startAnimation(AnimationUtils.loadAnimation(this.animationContext, R.anim.rotate_loading));
    }
}
