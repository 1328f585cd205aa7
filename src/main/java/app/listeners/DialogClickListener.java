/*
 * Handles dialog buttons by action number: 0 dismisses the dialog and finishes the MainActivity, 1
 * only dismisses, and any other value treats the dialog field as a ViewSwitcherHolder and swaps
 * its display views for edit views. Both object fields are cast per action, so callers must pass
 * matching types.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.fenrolia.bioskeyboard.MainActivity;

import views.ViewSwitcherHolder;

public final class DialogClickListener implements View.OnClickListener{
    /**
     * Only action 0 reads this, and it needs a MainActivity; the other actions ignore it.
     */
    public final Object activity;
    public final Object dialog;


    public final int actionId;

    public DialogClickListener(int actionId, Object activity, Object dialog) {
        this.actionId = actionId;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId){
            case 0:
                dismissAndFinish((Dialog) dialog, (MainActivity) activity, v);
                break;
            case 1:
                ((Dialog) dialog).dismiss();
                break;
            default: {
                // Switch from the display views to the editable views and focus the input.
                ViewSwitcherHolder holder = (ViewSwitcherHolder) dialog;
                holder.displayLayout.setVisibility(View.GONE);
                holder.editLayout.setVisibility(View.VISIBLE);
                holder.displayView.setVisibility(View.GONE);
                holder.editView.setVisibility(View.VISIBLE);
                holder.editView.requestFocus();
                break;
            }
        }
    }

    /**
     * The dialog is dismissed before the activity finishes; the clicked view is not used.
     */
    private static void dismissAndFinish(Dialog dialog, MainActivity activity, View v) {
        dialog.dismiss();
        activity.finish();
    }
}
