/*
 * Handles a tap on one picker row and picks the action by kind. Kinds 0 and 1 rebuild the row's
 * asset URI from the font or image adapter and pass it to selectBackground. Kind 2 stores the
 * chosen fancy style and opens the ready screen or the activation screen, depending on whether
 * this app is the default input method. Any other kind treats the adapter as a server theme list:
 * it copies the tapped theme's fields into static fields of DownloadThemeServerActivity, then
 * opens that activity. Adapter, position and kind are fixed at construction.
 */
package app.keyboard.picker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.EventLogger;
import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.activate.ActivateKeyboardActivity;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardProperities;
import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.DownloadThemeServerActivity;
import com.safedk.android.utils.Logger;

import java.util.List;

import prefs.PrefsHelper;
import app.fonts.FontManager;
import app.fancy.TextStyle;
import network.NetworkChecker;
import app.keyboard.theme.ThemeListAdapter;
import app.keyboard.theme.ThemeListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * Cast in onClick to the adapter type that kind implies; a mismatch throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final int position;
    /**
     * 0 means font assets, 1 image assets, 2 fancy fonts, and any other value server themes.
     */
    public final int kind;

    /**
     * The third argument becomes kind.
     */
    public ItemClickListener(RecyclerView.Adapter adapter, int position, int number) {
        this.kind = number;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0: {
                FontListAdapter fontListAdapter = (FontListAdapter) adapter;
                StringBuilder sb = new StringBuilder();

                // Same URI format as FontListAdapter's bind, so the chosen row shows its mark
                // after the next rebind.
                sb.append("file:///android_asset/");
                sb.append(fontListAdapter.assetFolder);
                sb.append("/");
                sb.append(fontListAdapter.fonts.get(position));

                fontListAdapter.inputHelper.selectBackground(sb.toString());
                break;
            }

            case 1: {
                ImageListAdapter imageListAdapter = (ImageListAdapter) adapter;
                StringBuilder sb = new StringBuilder();

                // Image variant of the same URI, built from the images list instead of fonts.
                sb.append("file:///android_asset/");
                sb.append(imageListAdapter.assetFolder);
                sb.append("/");
                sb.append(imageListAdapter.images.get(position));

                imageListAdapter.inputHelper.selectBackground(sb.toString());
                break;
            }

            case 2: {
                FancyFontAdapter fancyAdapter = (FancyFontAdapter) adapter;
                TextStyle item = fancyAdapter.fonts.get(this.position);
                // The fancy adapter's callback target must be a KbFontActivity, or the cast
                // throws.
                final KbFontActivity activity = (KbFontActivity) fancyAdapter.callback.target;

                // The choice is handed on through static fields. searchQuery holds the style's
                // canonical class name, so a style class a.b.C later yields the preference key
                // font_a.b.C.
                KbFontActivity.pendingFont = item;
                KbFontActivity.searchQuery = item.getClass().getCanonicalName();

                android.util.Log.i("iaminfs", "Fancykb fonts : " + KbFontActivity.searchQuery);

                // default_input_method holds a flattened component name, package/class;
                // unflattening it and comparing its package with ours tells whether this keyboard
                // is active. An empty or unset value leaves keyboardChange false, which opens the
                // activation screen.
                String current = Settings.Secure.getString(activity.getContentResolver(), "default_input_method");
                String pkg = activity.getPackageName();

                Log.e("keyboard", current + " : " + pkg);

                boolean keyboardChange = false;
                if (!TextUtils.isEmpty(current)) {
                    ComponentName cn = ComponentName.unflattenFromString(current);
                    if (cn == null) throw new NullPointerException(cn.getClassName());
                    keyboardChange = cn.getPackageName().equals(pkg);
                }

                if (keyboardChange) {
                    StringBuilder sb = new StringBuilder();
                    sb.append("font_");
                    sb.append(KbFontActivity.searchQuery);

                    // If the per-style font_ flag is unset and VideoAdFont_dual is on (default
                    // true), the tap goes to showRewardOrToast instead of applying the font.
                    // Otherwise the font is set in FontManager and the ready screen opens.
                    if (!activity.activityHelper.prefs.getBoolean(sb.toString(), false) && activity.prefsData.preferences.getBoolean("VideoAdFont_dual", true)) {
                        activity.nativeAdLoader.showRewardOrToast();
                    } else {
                        FontManager.setCurrentFont(item);
                        startActivityFromContext(activity, new Intent(activity, ReadyKeyboardActivity.class));
                    }
                } else {
                    startActivityFromContext(activity, new Intent(activity, ActivateKeyboardActivity.class));
                }
                break;
            }

            default: {
                ThemeListAdapter serverThemeAdapter = (ThemeListAdapter) adapter;
                ThemeListFragment themeListFragment = (ThemeListFragment) serverThemeAdapter.themeSelectListener;

                List<KeyboardProperities> themeeDataServer = serverThemeAdapter.themes;

                // When offline, only a toast is shown and nothing is stored or started.
                if (!new NetworkChecker(themeListFragment.requireActivity()).isConnected()) {
                    Toast.makeText(themeListFragment.requireActivity(), "Please Check Your Internet Connection", 0).show();
                } else {
                    // Each field repeats the lookup and null check, so a null entry sets every
                    // field to null. With keyCatId 3 the prefix is theme_3; with a null entry,
                    // StringBuilder appends the text null, giving theme_null.
                    KeyboardProperities keyboardProperities = themeeDataServer.get(this.position);
                    // These static fields are how the theme data reaches
                    // DownloadThemeServerActivity, so they must all be set before the
                    // startActivity call below.
                    DownloadThemeServerActivity.thumbnailUrl = keyboardProperities != null ? keyboardProperities.getThumbnail() : null;
                    KeyboardProperities keyboardProperities2 = themeeDataServer.get(this.position);
                    DownloadThemeServerActivity.backgroundUrl = keyboardProperities2 != null ? keyboardProperities2.getBackground() : null;
                    KeyboardProperities keyboardProperities3 = themeeDataServer.get(this.position);
                    DownloadThemeServerActivity.buttonUrl = keyboardProperities3 != null ? keyboardProperities3.getButton() : null;
                    KeyboardProperities keyboardProperities4 = themeeDataServer.get(this.position);
                    DownloadThemeServerActivity.themeColorString = keyboardProperities4 != null ? keyboardProperities4.getColorCode() : null;
                    StringBuilder themeKeyBuilder = new StringBuilder("theme_");
                    KeyboardProperities keyboardProperities5 = themeeDataServer.get(this.position);
                    themeKeyBuilder.append(keyboardProperities5 != null ? Integer.valueOf(keyboardProperities5.getKeyCatId()) : null);
                    DownloadThemeServerActivity.themeIdPrefix = themeKeyBuilder.toString();
                    KeyboardProperities keyboardProperities6 = themeeDataServer.get(this.position);
                    DownloadThemeServerActivity.themeIdSuffix = keyboardProperities6 != null ? Integer.valueOf(keyboardProperities6.getId()) : null;
                    KeyboardProperities keyboardProperities7 = themeeDataServer.get(this.position);
                    DownloadThemeServerActivity.isPremiumUser = keyboardProperities7 != null ? Boolean.valueOf(keyboardProperities7.isPaid()) : null;
                    android.util.Log.i("iamintlapet", "themeDataServer thumbnail = " + DownloadThemeServerActivity.thumbnailUrl);
                    android.util.Log.i("iamintlapet", "themeDataServer background = " + DownloadThemeServerActivity.backgroundUrl);
                    android.util.Log.i("iamintlapet", "themeDataServer button = " + DownloadThemeServerActivity.buttonUrl);
                    android.util.Log.i("iamintlapet", "themeDataServer id = " + DownloadThemeServerActivity.themeIdSuffix);

                    FragmentActivity requireActivity = themeListFragment.requireActivity();
                    StringBuilder eventNameBuilder = new StringBuilder();
                    // A null category or sharedpref_obj throws through Intrinsics instead of
                    // logging or saving. The event name is category_id, so category x with id 12
                    // gives x_12.
                    String str = themeListFragment.category;
                    if (str == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("category");
                        throw null;
                    }
                    eventNameBuilder.append(str);
                    eventNameBuilder.append('_');
                    KeyboardProperities keyboardProperities8 = themeeDataServer.get(this.position);
                    eventNameBuilder.append(keyboardProperities8 != null ? Integer.valueOf(keyboardProperities8.getId()) : null);
                    EventLogger.logEvent(requireActivity, eventNameBuilder.toString(), "onThemeClick");
                    PrefsHelper prefsHelper = themeListFragment.sharedpref_obj;
                    if (prefsHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                        throw null;
                    }
                    SharedPreferences.Editor editor = prefsHelper.editor;
                    // commit writes synchronously, so the list key is stored before the download
                    // screen starts.
                    editor.putString("SavedThemeListKey", "dynamic_themes");
                    editor.commit();
                    Intent intent = new Intent(themeListFragment.requireActivity(), DownloadThemeServerActivity.class);
                    startActivityFromContext(themeListFragment.requireActivity(), intent);
                }
                break;
            }
        }
    }

    /**
     * Logs a trace line through Logger, then starts the activity; a null intent is skipped.
     */
    public static void startActivityFromContext(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

}
