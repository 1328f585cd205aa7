/*
 * Handles taps, with the cast of owner and item chosen by kind. Kind 0 is a theme row from
 * ThemeListAdapter. If this app is not the default input method, the activation screen opens.
 * Otherwise the theme name is saved under THEME, the list is refreshed, and the ready screen
 * opens, behind an interstitial when one is available. Any other kind treats owner as the keyboard
 * service and item as a TextStyle: it switches the keyboard layout, applies the font and redraws
 * the keys.
 */
package app.keyboard.picker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.fenrolia.bioskeyboard.activate.ActivateKeyboardActivity;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.dualEThemesActivity;
import com.fenrolia.bioskeyboard.dualService.dualDesignKeyboardService;
import com.safedk.android.utils.Logger;

import settings.ThemeSettings;
import model.ThemeItem;
import fragments.ThemePickerFragment;
import fragments.ThemePickerHolder;
import app.fancy.BuiltInFontItem;
import app.fancy.TextStyle;

public final class OptionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Declared as Object because its type depends on kind: a ThemeListAdapter for 0, the keyboard
     * service otherwise.
     */
    public final Object owner;
    public final Object item;

    public OptionClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0: {
                ThemeListAdapter adapter = (ThemeListAdapter) owner;
                ThemeItem theme = (ThemeItem) item;
                // inputHelper.target must be a ThemePickerHolder, whose fragment supplies the
                // context and the list.
                ThemePickerFragment fragment = ((ThemePickerHolder) adapter.inputHelper.target).fragment;

                Context ctx = fragment.requireActivity();
                String defaultInputMethod = Settings.Secure.getString(
                        ctx.getContentResolver(),
                        "default_input_method"
                );
                String appPackage = ctx.getPackageName();

                Log.e("keyboard", defaultInputMethod + " : " + appPackage);

                // Same default-input-method check as the fancy-font path of ItemClickListener: an
                // empty setting or a foreign package means not enabled.
                boolean isEnabled = false;
                if (!TextUtils.isEmpty(defaultInputMethod)) {
                    ComponentName cn = ComponentName.unflattenFromString(defaultInputMethod);
                    if (cn == null) throw new NullPointerException(cn.getClassName());
                    isEnabled = cn.getPackageName().equals(appPackage);
                }

                if (!isEnabled) {
                    startActivityFromFragment(fragment, new Intent(fragment.requireActivity(), ActivateKeyboardActivity.class));
                    return;
                }

                String themeName = theme.themeName;
                // apply writes in the background, and notifyDataSetChanged rebinds every row, so
                // each row recomputes its mark from ThemeSettings.getSelectedTheme().
                ThemeSettings.prefs.edit().putString("THEME", themeName).apply();

                fragment.adapter.notifyDataSetChanged();
                fragment.updateSelection();

                dualEThemesActivity themesActivity = (dualEThemesActivity) fragment.requireActivity();
                Intent intent = new Intent(fragment.getActivity(), ReadyKeyboardActivity.class);
                // The interstitial path needs both interstitialAd and adHelper to be non-null; its
                // third argument is IntersThemesClick_dual, default true. Otherwise the ready
                // screen starts directly.
                if (themesActivity.interstitialAd != null && themesActivity.adHelper != null) {
                    themesActivity.interstitialAd.showInterstitial(
                            intent,
                            false,
                            themesActivity.adHelper.preferences.getBoolean("IntersThemesClick_dual", true)
                    );
                } else {
                    startActivityFromFragment(fragment, intent);
                }
                break;
            }

            default: {
                dualDesignKeyboardService service = (dualDesignKeyboardService) owner;
                TextStyle style = (TextStyle) item;

                view.setSelected(true);

                // Defaults to secondaryKeyboard. A BuiltInFontItem, or a lang setting of eng (also
                // the default when unset), switches to mainKeyboard; a non-built-in style under
                // any other lang keeps the secondary layout.
                android.inputmethodservice.Keyboard kb = service.secondaryKeyboard;
                if (style instanceof BuiltInFontItem
                        || service.settingsHelper.prefs
                        .getString("lang", "eng").equals("eng")) {
                    kb = service.mainKeyboard;
                }
                service.setKeyboard(kb);

                Log.i("iaminft", "font selected = ".concat(style.getName()));
                service.applyFont(style, true);
                // keyboardView can be null when no input view exists; when it is present, every
                // key is redrawn with the new font.
                if (service.keyboardView != null) {
                    service.keyboardView.invalidateAllKeys();
                }
                break;
            }
        }
    }

    /**
     * Fragment counterpart of ItemClickListener.startActivityFromContext: logs, then starts the
     * activity unless the intent is null.
     */
    public static void startActivityFromFragment(Fragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroidx/fragment/app/Fragment;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }
}
