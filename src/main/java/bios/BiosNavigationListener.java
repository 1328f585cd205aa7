/*
 * Hides one of a BiosDialogHelper's two panels when its close button is tapped.
 */
package bios;

import android.app.Activity;
import android.view.View;

import dialogs.BiosDialogHelper;

/**
 * The panels' close buttons: kind 0 closes the privacy policy, kind 1 the post panel.
 */
public final class BiosNavigationListener implements View.OnClickListener {
    public final Activity activity;
    public final BiosDialogHelper dialogHelper;
    public final int kind;

    public BiosNavigationListener(Activity activity, BiosDialogHelper dialogHelper, int kind) {
        this.activity = activity;
        this.dialogHelper = dialogHelper;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        // Any kind other than 0 hides the post panel; hiding only sets GONE, so the panel can be
        // shown again later.
        if (kind == 0) {
            dialogHelper.privacyPanel.setVisibility(View.GONE);
        } else {
            dialogHelper.postPanel.setVisibility(View.GONE);
        }
    }
}
