/*
 * Routes clicks for the splash screen, the language picker, a track selection view and a bottom
 * sheet dialog, choosing the branch from actionId and casting target to that branch's type. The
 * splash and language branches read preferences to pick the next screen and hand the intent to an
 * interstitial manager. startActivityLogged is the shared direct launch helper.
 */
package app.listeners;

import app.ads.AppOpenManager;

import prefs.PrefsHelper;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.CheckedTextView;

import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.SplashActivity;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;
import com.google.android.exoplayer2.ui.TrackSelectionView;
import com.safedk.android.utils.Logger;

import bottomsheet.BottomSheetDialog;

public final class GenericClickListener implements View.OnClickListener{

    public final Object target;
    public int actionId;

    public GenericClickListener(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    /**
     * Binds this listener to the track view branch without an explicit action number.
     */
    public GenericClickListener(TrackSelectionView trackSelectionView) {
        this.target = trackSelectionView;
        this.actionId = 2;
    }

    @Override
    public final void onClick(View v) {
        switch (actionId){
            case 0: {
                SplashActivity activity = (SplashActivity) target;
                PrefsHelper prefs = activity.prefsData;
                // Resets the click counter to the stored interval, 3 when none is stored.
                prefs.setClickCounter(prefs.preferences.getInt("InterAdShownAfterClick", 3));
                Log.i("iamints", "ishowinapp = " + activity.showInApp + " purchase " + activity.prefsData.isPurchased());
                // adManager is assigned by AdsInitListener when the ads SDK finishes initializing;
                // while it is null the splash goes straight to MainActivity and sets the static
                // skipAppOpenAd flag.
                if (activity.adManager != null) {
                    if (activity.prefsData.isPurchased() || !activity.showInApp) {
                        // LangFirstTime defaults to true, so the language picker is shown until
                        // the picker's own click handler stores false.
                        Intent intent = !activity.prefsData.preferences.getBoolean("LangFirstTime", true)
                                ? new Intent(activity, MainActivity.class)
                                : new Intent(activity, AppLanguageSelectionActivity.class);
                        activity.adManager.showInterstitial(intent, true, activity.prefsData.isSplashInterstitialEnabled());
                        break;
                    }
                    // Unpurchased users with in-app display on see a subscription screen instead:
                    // the remove-ads one only when the in-app event setting is false and no event
                    // is active, otherwise the events one.
                    startActivityLogged(activity,
                            !activity.prefsData.preferences.getBoolean("setInAppEventEnable", true)
                                    && !activity.prefsData.isEventActive()
                                    ? new Intent(activity, ActivitySubscriptionRemoveAds.class)
                                    : new Intent(activity, EventsSubscriptionThemActivity.class));
                } else {
                    startActivityLogged(activity, new Intent(activity, MainActivity.class));
                    AppOpenManager.skipAppOpenAd = true;
                }
                // Every branch ends by finishing the splash so it does not stay on the back stack.
                activity.finish();
                break;
            }
            case 1: {
                AppLanguageSelectionActivity activity = (AppLanguageSelectionActivity) target;
                SharedPreferences.Editor editor = activity.adHelper.editor;
                // Stored with commit, which writes synchronously, so the flag is saved before
                // navigation and later splash clicks skip the language picker.
                editor.putBoolean("LangFirstTime", false);
                editor.commit();
                Intent intent = new Intent(activity, MainActivity.class);
                activity.interstitialAd.showInterstitial(intent, true,
                        activity.adHelper.preferences.getBoolean("IntersBackAppLang_dual", true));
                break;
            }
            case 2: {
                TrackSelectionView trackView = (TrackSelectionView) target;
                CheckedTextView disableView = trackView.disableView;
                SparseArray overrides = trackView.overrides;
                CheckedTextView defaultView = trackView.defaultView;
                // A click on the disable row marks the view disabled and clears the overrides; a
                // click on the default row re-enables it and clears them too.
                if (v == disableView) {
                    trackView.isDisabled = true;
                    overrides.clear();
                } else {
                    if (v != defaultView) {
                        trackView.isDisabled = false;
                        Object tag = v.getTag();
                        // fails on a missing tag
                        tag.getClass();
                        androidx.fragment.app.a_2.t(tag);
                        throw null;
                    }
                    trackView.isDisabled = false;
                    overrides.clear();
                }
                trackView.disableView.setChecked(trackView.isDisabled);
                // The default row is checked only when the view is enabled and no overrides
                // remain.
                defaultView.setChecked(!(trackView.isDisabled || overrides.size() != 0));
                throw null;
            }
            case 3: {
                BottomSheetDialog dialog = (BottomSheetDialog) target;
                // Only a cancelable dialog that is currently showing reacts to the tap.
                if (dialog.cancelable && dialog.isShowing()) {
                    // Read the theme's close-on-touch-outside setting once.
                    if (!dialog.canceledOnTouchOutsideSet) {
                        TypedArray array = dialog.getContext()
                                .obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        // A theme without the attribute gives true, so an outside tap cancels
                        // unless the theme turns it off.
                        dialog.canceledOnTouchOutside = array.getBoolean(0, true);
                        array.recycle();
                        dialog.canceledOnTouchOutsideSet = true;
                    }
                    if (dialog.canceledOnTouchOutside) {
                        dialog.cancel();
                    }
                }
                break;
            }
        }
    }

    /**
     * Logs the call, then starts the activity; a null intent is only logged.
     */
    public static void startActivityLogged(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
