/*
 * Manages one app-open ad for the whole process. It tracks the foreground activity through
 * activity lifecycle callbacks, and each time the process comes to the foreground it either shows
 * the cached ad or starts loading one. Loading happens in fetchAd2, whose result goes to
 * AppOpenLoadCallback. Showing goes through a loading dialog on the current activity and a step
 * posted 1.5 s later. The static flags are shared with other ad code, so their values decide
 * whether an ad is shown at all.
 */
package app.ads;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.fenrolia.bioskeyboard.DualKeyboardApp;
import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

import prefs.PrefsHelper;

public final class AppOpenManager
        implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Replaced by a fresh callback on every load that fetchAd2 starts.
     */
    public AppOpenLoadCallback loadCallback;

    public final DualKeyboardApp app;

    public final PrefsHelper preferences;

    /**
     * The cached ad, null while nothing is cached; together with loadTimeMillis it decides whether
     * the ad is fresh enough to show.
     */
    public AppOpenAd appOpenAd = null;
    /**
     * These flags are static, so every instance shares them. RewardedAdLoadCallback sets
     * isInterstitialShowing, and isLoadingAd stops a second load from starting while one is in
     * flight.
     */
    public static boolean isShowingAd = false;
    public static boolean isInterstitialShowing = false;
    public static boolean isLoadingAd = false;
    /** Set by the splash when it went on without the ads SDK: the next app-open ad is skipped. */
    public static boolean skipAppOpenAd = false;

    public LoadingDialog adDialog;
    /**
     * Set on every start and resume, and cleared when any activity is destroyed, not only the one
     * it holds, so it can be null between those events.
     */
    public Activity currentActivity;
    /**
     * Compared with the current time against the four-hour limit in both fetchAd2 and
     * showAdIfAvailable.
     */
    public long loadTimeMillis = 0;


    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {

    }

    public AppOpenManager(DualKeyboardApp application, PrefsHelper preferences) {
        this.app = application;
        Log.d("AppOpenManager", "AppOpenManager called = ");

        this.preferences = preferences;
        // Callbacks only reach this instance after registration, so activity and process starts
        // that happen before construction are not seen.
        this.app.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);


    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = activity;
        Log.i("iamnif", "curre = " + currentActivity.getLocalClassName());
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        this.currentActivity = activity;

    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {

    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        currentActivity = null;

    }


    /**
     * Starts a load only when none is in flight and the cache is empty or stale. Example: an ad
     * loaded 5 h ago gives 18,000,000 ms, which is at least 14,400,000 ms, so a new load begins.
     * While isLoadingAd stays true, later calls only log and return.
     */
    public final void fetchAd2() {
        Log.d("AppOpenManager", "enter fetchAd() Ad isLoadOpenAd = " + isLoadingAd);

        // a loaded ad older than four hours counts as expired and is fetched again
        if (!isLoadingAd && (appOpenAd == null ||
                (new Date().getTime() - loadTimeMillis >= 1000 * 60 * 60 * 4))) {
            isLoadingAd = true;

            loadCallback = new AppOpenLoadCallback(this);
            AdRequest request = new AdRequest.Builder().build();
            // The int argument is the orientation parameter of this AppOpenAd.load overload. The
            // result is delivered to loadCallback rather than returned.
            AppOpenAd.load(this.app,
                    this.app.getResources().getString(R.string.ADMOB_APP_ID_APP_OPEN),
                    request, 1, this.loadCallback);

            return;
        }
        Log.d("AppOpenManagerq", "fetchAd isAdAvailable return isAdAvailable() true");

    }

    /**
     * Runs when the process moves to the foreground. A busy, missing or stale ad only triggers
     * fetchAd2, so an ad fetched now can only be shown on a later start.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)

    public void showAdIfAvailable() {
        Log.d("AppOpenManager", "showAdIfAvailable(). enter = isShowingAd = " + isShowingAd);
        showAd:
        if (isShowingAd || appOpenAd == null || new Date().getTime() - loadTimeMillis >= 1000 * 60 * 60 * 4) {
            Log.d("AppOpenManager", "Can not show ad.isShowingAd = " + isShowingAd);
            fetchAd2();
        } else {
            Log.d("AppOpenManager", "Will show ad.");

            FullScreenAdCallback fullScreenContentCallback =
                    new FullScreenAdCallback(this, 0);

            Log.d("AppOpenManager", "showAdIfAvailable(). isInterstitialShowing = " + isInterstitialShowing);
            // A ready ad is shown only after isInterstitialShowing is set and the user is not ad-free.
            // Otherwise it stays cached for a later start.
            if (skipAppOpenAd) {
                // skipAppOpenAd is consumed here: one skipped start resets it and leaves the
                // cached ad for the next start.
                skipAppOpenAd = false;
            } else if (isInterstitialShowing && !preferences.isAdFree()) {
                try {
                    // An older loading dialog is dismissed before a new one replaces it, and only
                    // while the current activity is still alive.
                    if (adDialog != null && adDialog.isShowing() && !currentActivity.isDestroyed() && !currentActivity.isFinishing()) {
                        adDialog.dismiss();
                    }
                    adDialog = new LoadingDialog(currentActivity, R.style.SheetDialog);
                    adDialog.animationContext = currentActivity;

                    try {
                        adDialog.show();

                    } catch (Exception e) {
                        Log.i("AppOpenManager", "dialog.show Exception = " + e);
                        // If show fails, the break leaves the labeled block, so no delayed step is
                        // posted and control goes straight to the final log.
                        break showAd;
                    }

                } catch (Exception e) {
                    // An exception from dismissing or creating the dialog drops the dialog
                    // reference, but control still falls through and posts the delayed step.
                    adDialog = null;
                    e.printStackTrace();
                    Log.i("AppOpenManager", "dg Exception e = " + e);
                }

                // the ad itself is shown after a short delay while the loading dialog is up
                new Handler().postDelayed(new android.support.v4.media.DelayedStep(9, this, fullScreenContentCallback), 1500L);
                Log.i("AppOpenManager", "Activity Live");

            }
        }

        Log.d("AppOpenManager", "onStart");

    }
}
