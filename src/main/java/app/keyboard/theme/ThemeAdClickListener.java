/*
 * Handles a click on a button of the dialog it is attached to. Action 0 dismisses the dialog and
 * opens a subscription screen. Any other action dismisses it and tries to show the static rewarded
 * interstitial. If no ad is loaded, the click falls back to a toast or to a direct download,
 * depending on whether the last load failed. The shown ad gets a content callback that carries a
 * new RewardedAdDismissCallback for the same activity.
 */
package app.keyboard.theme;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.EventLogger;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.serverManagement.keyboardThemes.DownloadThemeServerActivity;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.safedk.android.utils.Logger;

import app.callbacks.RewardEarnedListener;
import prefs.PrefsHelper;
import app.rewarded.RewardedAdContentCallback;
import app.rewarded.RewardedAdManager;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeAdClickListener implements View.OnClickListener {

    /**
     * The dialog is dismissed on every click, callbacks is used only to reach its activity, and
     * action picks the branch in onClick.
     */
    public final Dialog dialog;
    public final RewardedAdDismissCallback callbacks;
    public final int action;

    public ThemeAdClickListener(Dialog dialog, RewardedAdDismissCallback callbacks, int action) {
        this.action = action;
        this.dialog = dialog;
        this.callbacks = callbacks;
    }

    @Override
    public final void onClick(View view) {
        int id = action;

        // Only 0 is handled on its own; every other value, including a negative one, takes the ad
        // path.
        switch (id) {
            case 0:
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                RewardedAdDismissCallback videAdDialogCallbacks = this.callbacks;

                Intrinsics.checkNotNullParameter(videAdDialogCallbacks, "$videAdDialogCallbacks");
                dialog.dismiss();
                DownloadThemeServerActivity downloadThemeServerActivity = videAdDialogCallbacks.activity;
                EventLogger.logEvent(downloadThemeServerActivity, "DownloadThemeServerActivity", "onPremium", "entered");
                PrefsHelper prefsHelper = downloadThemeServerActivity.sharedPrefs;
                if (prefsHelper == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                    throw null;
                }
                Intent intent;
                // The flag defaults to true, so when nothing is stored every user reaches the
                // events screen; subscription state matters only when the flag is off.
                if (!prefsHelper.preferences.getBoolean("setInAppEventEnable", true)) {
                    PrefsHelper prefsHelper2 = downloadThemeServerActivity.sharedPrefs;
                    if (prefsHelper2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                        throw null;
                    }
                    // An unsubscribed user gets the remove-ads screen and the method returns
                    // early; a subscribed user falls through to the events screen.
                    if (!prefsHelper2.isSubscribed()) {
                        intent = new Intent(downloadThemeServerActivity, ActivitySubscriptionRemoveAds.class);
                        startActivitySafely(downloadThemeServerActivity, intent);
                        return;
                    }
                }
                intent = new Intent(downloadThemeServerActivity, EventsSubscriptionThemActivity.class);
                startActivitySafely(downloadThemeServerActivity, intent);
                return;
            default:
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                RewardedAdDismissCallback videAdDialogCallbacks2 = this.callbacks;

                Intrinsics.checkNotNullParameter(videAdDialogCallbacks2, "$videAdDialogCallbacks");
                dialog2.dismiss();
                DownloadThemeServerActivity downloadThemeServerActivity2 = videAdDialogCallbacks2.activity;
                EventLogger.logEvent(downloadThemeServerActivity2, "DownloadThemeServerActivity", "manageAdDg", "onWatchAd");
                // The loaded ad sits in a static field, so this check sees the state shared by
                // every RewardedAdManager user.
                if (RewardedAdManager.rewardedInterstitialAd != null) {
                    EventLogger.logEvent(downloadThemeServerActivity2, "DownloadThemeServerActivity", "manageAdDg", "callShowAD");
                    RewardedAdManager adManager = downloadThemeServerActivity2.adManager;
                    // With no ad manager on the activity, nothing is shown and the click ends
                    // after the log event.
                    if (adManager != null) {
                        RewardedAdDismissCallback dismissCallback = new RewardedAdDismissCallback(downloadThemeServerActivity2);
                        RewardedInterstitialAd rewardedInterstitialAd = RewardedAdManager.rewardedInterstitialAd;
                        // The static field is read again here; if it is now null, only a debug
                        // line is logged.
                        if (rewardedInterstitialAd != null) {
                            Activity activity = adManager.activity;
                            // show uses the manager's own activity, not the activity that was
                            // clicked.
                            rewardedInterstitialAd.show(activity, new RewardEarnedListener(adManager, 12));
                            // The content callback is attached after show has been called.
                            RewardedAdManager.rewardedInterstitialAd.setFullScreenContentCallback(new RewardedAdContentCallback(adManager, dismissCallback));
                        } else {
                            Log.d("iaminadraw", "The rewarded ad wasn't ready yet.");
                        }
                    }
                    return;
                }
                // If no ad is loaded and loading has not failed, a toast from a string resource is
                // shown and no download starts.
                if (!RewardedAdManager.loadFailed) {
                    Toast.makeText(downloadThemeServerActivity2, downloadThemeServerActivity2.getResources().getString(R.string.een_generted_internet_con), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A failed load does not block the user: the download starts without any ad.
                EventLogger.logEvent(downloadThemeServerActivity2, "DownloadThemeServerActivity", "manageAdDg", "else_startDownloadData");
                downloadThemeServerActivity2.startDownload();
                return;
        }
    }

    /**
     * Logs a line and then starts the activity from the given context; a null intent returns
     * silently, so callers see no error.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
