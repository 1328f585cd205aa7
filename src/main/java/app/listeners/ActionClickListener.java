/*
 * Dispatches clicks from several screens through one View.OnClickListener. The constructor stores
 * a target object and an action number, and onClick casts the target to the type that action
 * expects, so each caller must pair the two correctly or the cast fails. The actions cover going
 * back from the font, emoji and theme screens, choosing an emoji pack, downloading a server theme,
 * dismissing a dialog, clearing a search field and, for every other number, toggling password
 * visibility.
 */
package app.listeners;

import app.fancy.TextStyle;
import app.keyboard.picker.ActivityHolder;

import textfield.PasswordToggleHelper;
import textfield.SearchInputHelper;

import prefs.PrefsHelper;

import android.app.Dialog;
import android.content.ComponentName;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.ComponentActivity;

import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.dualEMojiActivity;
import com.fenrolia.bioskeyboard.dualEThemesActivity;
import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.DownloadThemeServerActivity;

import java.util.ArrayList;

public final class ActionClickListener implements View.OnClickListener{
    /**
     * Selects the switch branch; 6 and any value not listed below reach the password toggle in the
     * default branch.
     */
    public final int actionId;
    /**
     * The object the chosen action works on; its runtime type must match that action, for example
     * a Dialog for 5 or a SearchInputHelper for 7.
     */
    public final Object target;

    public ActionClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        // Stays null unless the field is currently visible; a null transformation shows the text
        // as plain characters.
        PasswordTransformationMethod method = null;
        switch (actionId){
            case 0: {
                KbFontActivity activity = (KbFontActivity) target;
                String fontName = KbFontActivity.searchQuery;
                activity.onBackPressed();
                break;
            }
            case 1: {
                ActivityHolder holder = (ActivityHolder) target;
                dualEMojiActivity activity = (dualEMojiActivity) holder.emojiClickListener.target;
                // The clicked view's adapter position in the emoji list becomes the shared static
                // index, and the pack at that same index in the holder's list is taken.
                dualEMojiActivity.selectedEmoji = activity.emojiList.getChildAdapterPosition(v);
                TextStyle pack = (TextStyle) holder.emojis.get(dualEMojiActivity.selectedEmoji);
                // The reward panel is shown for a locked pack, only while the "RewardedShwon" flag
                // is false or absent; a watched reward unlocks and applies the pending pack.
                if (holder.isLocked(pack)) {
                    // Both statics are set before the reward or toast is shown, keeping the locked
                    // pack and its canonical class name for code that reads them later.
                    KbFontActivity.pendingFont = pack;
                    KbFontActivity.searchQuery = pack.getClass().getCanonicalName();
                    activity.nativeAd.showRewardOrToast();
                    break;
                }
                // The secure setting holds the current default keyboard as a flattened component
                // name such as "pkg/.ServiceClass"; an empty or null value skips straight to the
                // toast.
                String string = Settings.Secure.getString(activity.getContentResolver(), "default_input_method");
                String packageName = activity.getPackageName();
                Log.e("keyboard", string + " : " + packageName);
                if (!TextUtils.isEmpty(string)) {
                    ComponentName name = ComponentName.unflattenFromString(string);
                    // This keyboard is the default: the pack becomes its own, with no toast.
                    if (name.getPackageName().equals(packageName)) {
                        holder.emojiClickListener.selectPack(pack);
                        break;
                    }
                }
                // Reached when no default keyboard is set or another app's keyboard is the
                // default.
                Toast.makeText(activity.getApplicationContext(),
                        "Please set this keyboard as default to use this Emojis.", Toast.LENGTH_LONG).show();
                break;
            }
            case 2: {
                ComponentActivity activity = (dualEMojiActivity) target;
                int selectedEmoji = dualEMojiActivity.selectedEmoji;
                activity.onBackPressed();
                break;
            }
            case 3: {
                dualEThemesActivity activity = (dualEThemesActivity) target;
                int selectedTheme = dualEThemesActivity.selectedTheme;
                activity.onBackPressed();
                break;
            }
            case 4: {
                DownloadThemeServerActivity activity = (DownloadThemeServerActivity) target;
                ArrayList savedThemes = DownloadThemeServerActivity.savedServerThemesList;
                // An already downloaded theme opens the keyboard screen directly, with no ad or
                // purchase check.
                if (activity.downloaded) {
                    activity.openKeyboardActivity();
                } else {
                    PrefsHelper prefs = activity.sharedPrefs;
                    // Without a purchase the theme is unlocked through a rewarded ad when enabled.
                    if (!prefs.isPurchased()) {
                        // Boolean.TRUE.equals treats a null flag as false, so an unset flag falls
                        // through to the preference check.
                        if (Boolean.TRUE.equals(DownloadThemeServerActivity.isPremiumUser)) {
                            activity.showAdDialog();
                            break;
                        }
                        // The preference defaults to true, so when it was never stored the ad
                        // dialog is shown; only a stored false lets an unpurchased user download
                        // directly.
                        if (activity.sharedPrefs.preferences.getBoolean("RewardedKbTheme", true)) {
                            activity.showAdDialog();
                            break;
                        }
                    }
                    // Reached for purchasers, or for unpurchased users when both ad conditions are
                    // off.
                    activity.startDownload();
                }
                break;
            }
            case 5:
                dismissDialog((Dialog) target, v);
                break;
            case 7: {
                // Empties the field in place through its Editable, then refreshes the clear icon
                // for the now empty text; a null field skips both steps.
                SearchInputHelper helper = (SearchInputHelper) target;
                EditText editText = helper.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    helper.updateClearIcon();
                }
                break;
            }
            default: {
                PasswordToggleHelper helper = (PasswordToggleHelper) target;
                TextView textView = helper.editText;
                if (textView != null) {
                    // Captured before the transformation changes and restored after it;
                    // getSelectionEnd returns -1 when there is no selection, which the check below
                    // skips.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView current = helper.editText;
                    TextView field;
                    // Toggle between hidden and visible password text, keeping the cursor position.
                    if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
                        field = helper.editText;
                    } else {
                        field = helper.editText;
                        method = PasswordTransformationMethod.getInstance();
                    }
                    field.setTransformationMethod(method);
                    if (selectionEnd >= 0) {
                        helper.editText.setSelection(selectionEnd);
                    }
                    // Refreshes the toggle icon after the swap so it reflects the new hidden or
                    // visible state.
                    helper.updatePasswordIcon();
                }
                break;
            }
        }
    }

    /**
     * Dismisses the dialog; the clicked view is not used.
     */
    private static void dismissDialog(Dialog dialog, View view) {
        dialog.dismiss();
    }
}
