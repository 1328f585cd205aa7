/*
 * Dispatches main menu taps from MainActivity by action number. Actions 0 to 3 log an analytics
 * event and open the font, bios, theme or keyboard language screen through the activity's
 * interstitial manager, passing a per-screen preference that defaults to true. Action 4 opens a
 * subscription screen directly, and any other number opens the navigation drawer.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.bumptech.glide.EventLogger;
import com.fenrolia.bioskeyboard.KbFontActivity;
import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.biosTemplate.BiosTestActivity;
import com.fenrolia.bioskeyboard.dualService.languages.KeyboardLanguageActivity;
import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.LoadServerThemeActivity;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;
import com.safedk.android.utils.Logger;

public final class MainMenuClickListener  implements View.OnClickListener{

    public MainMenuClickListener(MainActivity activity, int actionId) {
        this.actionId = actionId;
        this.activity = activity;
    }

    public final MainActivity activity;
    /**
     * 0 to 4 pick a screen; any other value opens the drawer.
     */
    public final int actionId;

    @Override
    public final void onClick(View v) {
        MainActivity activity = this.activity;
        switch (actionId) {
            case 0: {
                boolean showNative = MainActivity.showNativeFromServer;
                EventLogger.logEvent(activity, "MainActivity_Font_tap");
                // The static flag is reset to false on every menu launch of the font screen.
                KbFontActivity.launchedFromKeyboard = false;
                Intent intent = new Intent(activity, KbFontActivity.class);
                // showInterstitial receives the target intent, false, and the stored flag, which
                // is true when the preference was never stored.
                activity.adManager.showInterstitial(intent, false,
                        activity.prefsHelper.preferences.getBoolean("IntersShownKbFont_dual", true));
                return;
            }
            case 1: {
                boolean showNative = MainActivity.showNativeFromServer;
                EventLogger.logEvent(activity, "MainActivity_Bios_tap");
                Intent intent = new Intent(activity, BiosTestActivity.class);
                activity.adManager.showInterstitial(intent, false,
                        activity.prefsHelper.preferences.getBoolean("IntersShownBios_dual", true));
                return;
            }
            case 2: {
                boolean showNative = MainActivity.showNativeFromServer;
                EventLogger.logEvent(activity, "MainActivity_Theme_tap");
                Intent intent = new Intent(activity, LoadServerThemeActivity.class);
                activity.adManager.showInterstitial(intent, false,
                        activity.prefsHelper.preferences.getBoolean("IntersShownThemes_dual", true));
                return;
            }
            case 3: {
                boolean showNative = MainActivity.showNativeFromServer;
                EventLogger.logEvent(activity, "MainActivity_KeyboardLanguage_tap");
                Intent intent = new Intent(activity, KeyboardLanguageActivity.class);
                activity.adManager.showInterstitial(intent, false,
                        activity.prefsHelper.preferences.getBoolean("IntersShownLanguage_dual", true));
                return;
            }
            case 4: {
                boolean showNative = MainActivity.showNativeFromServer;
                EventLogger.logEvent(activity, "MainActivity_premium_tap");
                // Same choice as the splash screen: the remove-ads screen only when the in-app
                // event setting is false and no event is active, otherwise the events screen; no
                // interstitial is involved here.
                startActivityLogged(activity,
                        !activity.prefsHelper.preferences.getBoolean("setInAppEventEnable", true)
                                && !activity.prefsHelper.isEventActive()
                                ? new Intent(activity, ActivitySubscriptionRemoveAds.class)
                                : new Intent(activity, EventsSubscriptionThemActivity.class));
                return;
            }
            default: {
                boolean showNative = MainActivity.showNativeFromServer;
                Log.i("iamind", "Open Drawer");
                DrawerLayout drawer = activity.drawerLayout;
                // GravityCompat.START opens the drawer from the leading edge, left in
                // left-to-right layouts and right in right-to-left ones.
                drawer.openDrawer(GravityCompat.START);
                return;
            }
        }
    }

    /**
     * Same as GenericClickListener.startActivityLogged: logs, then starts the activity unless the
     * intent is null.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
