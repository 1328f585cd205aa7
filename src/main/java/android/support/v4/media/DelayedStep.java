/*
 * Runs one deferred UI step picked by kind, casting target and payload for that kind: an Activity
 * with its EditText, or an AppOpenManager with the FullScreenContentCallback for its ad.
 */
package android.support.v4.media;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import app.ads.AppOpenManager;

import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Delayed steps: kind 8 gives the try-out field focus and shows the soft keyboard; kind 9 shows
 * the app-open ad once its loading dialog has been up a moment.
 */
public final class DelayedStep implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DelayedStep(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        // Only 8 is matched; every other kind, 9 included, takes the ad branch and casts target to
        // AppOpenManager.
        switch (kind) {
            case 8: {
                EditText field = (EditText) payload;
                field.requestFocus();
                InputMethodManager manager = (InputMethodManager) ((Activity) target).getSystemService(Activity.INPUT_METHOD_SERVICE);
                manager.showSoftInput(field, InputMethodManager.SHOW_IMPLICIT);
                break;
            }
            default: {
                AppOpenManager manager = (AppOpenManager) target;
                // The checks let the step run when no loading dialog exists or it has already
                // closed.
                if (manager.adDialog != null && manager.adDialog.isShowing()) {
                    manager.adDialog.dismiss();
                }
                // The callback is attached before show() so the ad's full-screen events reach it.
                manager.appOpenAd.setFullScreenContentCallback((FullScreenContentCallback) payload);
                manager.appOpenAd.show(manager.currentActivity);
                break;
            }
        }
    }
}
