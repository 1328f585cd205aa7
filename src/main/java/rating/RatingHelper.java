/*
 * Shows a dialog with a RatingBar centred in a frame. Only "Rate" stores RatingDone = true, in the
 * preferences file that PrefsHelper opens. "Not now" only closes the dialog, and the number of
 * stars chosen is not stored.
 */
package rating;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import prefs.PrefsHelper;

/** Asks the user to rate the app; an answer is stored as "RatingDone", so the prompt stays away. */
public final class RatingHelper {
    public static void showRating(Activity activity) {
        FrameLayout frame = new FrameLayout(activity);
        // WRAP_CONTENT with centre gravity keeps the bar at its natural width, centred in the
        // dialog.
        frame.addView(new RatingBar(activity), new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // commit writes the flag before the button's handler returns.
        new AlertDialog.Builder(activity)
                .setTitle("Enjoying the keyboard? Rate us")
                .setView(frame)
                .setPositiveButton("Rate", (dialog, which) ->
                        new PrefsHelper(activity).editor.putBoolean("RatingDone", true).commit())
                .setNegativeButton("Not now", null)
                .show();
    }
}
