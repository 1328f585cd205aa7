package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.animation.AnimationUtils;

/**
 * Dialog that plays a spinning animation on one of its views.
 */
public final class LoadingDialog extends Dialog {
    public Context animationContext;

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(2131558474);
        // animationContext is never set in this class, so it must be assigned before the dialog is
        // shown.
        this.findViewById(2131362217).startAnimation(AnimationUtils.loadAnimation(this.animationContext, com.fenrolia.bioskeyboard.R.anim.rotate_loading));
    }
}
