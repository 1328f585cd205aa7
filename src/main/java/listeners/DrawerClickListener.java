package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.view.GravityCompat;

import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.activate.ActivateKeyboardActivity;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;
import com.fenrolia.bioskeyboard.biosTemplate.BiosTestActivity;
import com.fenrolia.bioskeyboard.dualEThemesActivity;

/**
 * The main screen's drawer: every item closes the drawer, and kind picks what else it does.
 */
public final class DrawerClickListener implements View.OnClickListener {
    public final MainActivity activity;
    public final int kind;

    public DrawerClickListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        // Kind 0 is the drawer's own button: closing is all it does.
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        switch (kind) {
            // Except for kind 4, this screen stays beneath the new one, so back returns to it.
            // Kinds outside 0 to 6 only close the drawer.
            case 1:
            case 3:
                activity.startActivity(new Intent(activity, ActivateKeyboardActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + activity.getPackageName())));
                return;
            case 4:
                // The language screen goes back to a new main screen, which shows the chosen
                // language; this one closes.
                activity.startActivity(new Intent(activity, AppLanguageSelectionActivity.class));
                activity.finish();
                return;
            case 5:
                activity.startActivity(new Intent(activity, dualEThemesActivity.class));
                return;
            case 6:
                activity.startActivity(new Intent(activity, BiosTestActivity.class));
                return;
        }
    }
}
