package app.sync;

import android.view.View;

import com.fenrolia.bioskeyboard.dualService.languages.KeyboardLanguageActivity;

/**
 * A step posted after a screen resumes; kind picks the screen.
 */
public final class ProductDetailsTask implements Runnable {
    public final Object target;
    public final int kind;

    public ProductDetailsTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Only kind 3 does anything; any other kind runs as a no-op.
        switch (kind) {
            case 3: {
                KeyboardLanguageActivity activity = (KeyboardLanguageActivity) target;
                // The post can run after the screen began closing; then neither settings nor the
                // animation is started.
                if (activity.isFinishing()) {
                    return;
                }
                // The first time, with this keyboard enabled, the system's subtype settings open;
                // back from them (or with the keyboard not enabled) the dialog animation shows.
                if (activity.inputMethodInfo != null && !activity.settingsOpened) {
                    activity.openInputMethodSettings();
                    // Set after opening, so the next resume, back from settings, takes the
                    // animation branch instead of opening them again.
                    activity.settingsOpened = true;
                } else {
                    activity.loadingAnimation.setVisibility(View.VISIBLE);
                    activity.loadingAnimation.playAnimation();
                }
                return;
            }
        }
    }
}
