package dialogs;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.fenrolia.bioskeyboard.R;

/**
 * The bios screen's two panels: the privacy policy and the post panel, which tells that a bio is
 * copied and ready to paste into a profile.
 */
public final class BiosDialogHelper {
    public final Activity activity;
    public final View privacyPanel;
    public final View postPanel;

    public BiosDialogHelper(Activity activity) {
        this.activity = activity;
        // Both panels are looked up once, so the helper must be built after the activity's content
        // view is set; before that, findViewById returns null.
        privacyPanel = activity.findViewById(R.id.privacy_panel);
        postPanel = activity.findViewById(R.id.post_panel);
    }

    /** Copies the bio to the clipboard and shows the post panel. */
    public void post(String bio) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Replaces whatever clip was there before the panel shows.
        clipboard.setPrimaryClip(ClipData.newPlainText("bio", bio));
        postPanel.setVisibility(View.VISIBLE);
    }
}
