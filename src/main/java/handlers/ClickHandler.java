/*
 * Click listener for the keyboard-language screen's two buttons, chosen by kind; a kind other than
 * 0 or 1 does nothing.
 */
package handlers;

import android.content.Intent;
import android.view.View;

import com.fenrolia.bioskeyboard.dualEThemesActivity;
import com.fenrolia.bioskeyboard.dualService.languages.KeyboardLanguageActivity;

/**
 * The keyboard-language screen's buttons: kind 0 is back, kind 1 goes on to the themes.
 */
public final class ClickHandler implements View.OnClickListener {
    public final KeyboardLanguageActivity activity;
    public final int kind;

    public ClickHandler(KeyboardLanguageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                // Back goes through the activity's own back handling rather than finishing it
                // directly.
                activity.onBackPressed();
                return;
            case 1:
                activity.startActivity(new Intent(activity, dualEThemesActivity.class));
                return;
        }
    }
}
