package bios;

import android.preference.PreferenceManager;
import android.view.View;

import com.fenrolia.bioskeyboard.biosTemplate.BiosTestActivity;

import dialogs.BiosDialogHelper;
import views.ViewSwitcherHolder;

/**
 * The bios screen's taps. Kinds 0-4 act on the activity: the two labels switch between the bios
 * list (0) and the custom bio (1), 2 saves the custom bio, 3 shows the privacy policy, 4 goes
 * back. Kinds 5 and 6 act on a bio row: 5 copies its bio, 6 saves its edit.
 */
public final class BiosClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public BiosClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
            case 1: {
                BiosTestActivity activity = (BiosTestActivity) target;
                // Kinds 0 and 1 share this toggle: the selected label and whether the list or the
                // editor shows both follow from custom.
                boolean custom = kind == 1;
                activity.firstLabel.setSelected(!custom);
                activity.secondLabel.setSelected(custom);
                activity.biosList.setVisibility(custom ? View.GONE : View.VISIBLE);
                activity.customEdit.setVisibility(custom ? View.VISIBLE : View.GONE);
                activity.saveButton.setVisibility(custom ? View.VISIBLE : View.GONE);
                break;
            }
            case 2: {
                BiosTestActivity activity = (BiosTestActivity) target;
                String bio = activity.customEdit.getText().toString();
                // apply() writes to disk in the background, but the new value is readable from the
                // preferences at once.
                PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("bio_custom", bio).apply();
                new BiosDialogHelper(activity).post(bio);
                break;
            }
            case 3:
                new BiosDialogHelper((BiosTestActivity) target).privacyPanel.setVisibility(View.VISIBLE);
                break;
            case 4:
                ((BiosTestActivity) target).onBackPressed();
                break;
            case 5: {
                ViewSwitcherHolder holder = (ViewSwitcherHolder) target;
                // Copies the text on display, not the edit box, so an unsaved edit is not what
                // gets copied.
                new BiosDialogHelper(holder.adapter.activity).post(holder.displayView.getText().toString());
                break;
            }
            // Every kind above 5 lands here, not only 6.
            default: {
                // The edit of row i replaces entry i and is kept as "bio_<i>".
                ViewSwitcherHolder holder = (ViewSwitcherHolder) target;
                int position = holder.getAdapterPosition();
                String bio = holder.editView.getText().toString();
                PreferenceManager.getDefaultSharedPreferences(v.getContext()).edit().putString("bio_" + position, bio).apply();
                holder.adapter.bios[position] = bio;
                // Rebinds just this row so it shows the saved text.
                holder.adapter.notifyItemChanged(position);
                break;
            }
        }
    }
}
