/*
 * Decides whether an AdMob interstitial, an AppLovin MAX interstitial or no ad runs before an
 * optional next activity starts. The constructor preloads both ads into static fields shared by
 * every instance, loading each only while its slot is empty and the user is not ad-free.
 * showInterstitial shows the AdMob ad behind a progress dialog, through a delayed DelayedAction,
 * once InterAdCounter reaches InterAdShownAfterClick. Otherwise it tries a ready MAX ad and,
 * failing that, bumps the counter and starts the intent at once.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinMediationProvider;
import com.applovin.sdk.AppLovinSdk;
import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.safedk.android.utils.Logger;

import applovin.MaxInterstitialListener;
import prefs.PrefsHelper;

public final class InterstitialAdManager {
    public final PrefsHelper preferences;
    public final Activity activity;
    public static InterstitialAd interstitialAd;
    /**
     * Read by DelayedAction: while this is false, each shown AdMob ad resets InterAdCounter to 0.
     */
    public static boolean interAdEnabled = true;
    public AdProgressDialog progressDialog;
    public static MaxInterstitialAd maxInterstitial;
    /**
     * Guards requestNewInterstitial against overlapping loads; InterstitialLoadCallback clears it
     * on both success and failure.
     */
    public static boolean loadingInterstitial;

    public InterstitialAdManager(Activity activity, PrefsHelper preferences) {
        this.activity = activity;
        this.preferences = preferences;

        // Preload interstitial
        if (interstitialAd == null) {
            if (!preferences.isAdFree()) {
                // Each ad source counts as enabled when its preference key is absent.
                if(preferences.prefs.getBoolean("InterAdShowFullApp_dual",true)) {

                    requestNewInterstitial();
                }
            }
        }
        if (!preferences.isAdFree()) {
            if (maxInterstitial== null) {
                if (preferences.prefs.getBoolean("IntersShowApplovin_dual", true)) {
                    // The mediation provider is set and the SDK initialized before the MAX ad is
                    // created and loaded.
                    AppLovinSdk.getInstance(activity). setMediationProvider (AppLovinMediationProvider.MAX);
                    AppLovinSdk.initializeSdk(activity, new AppLovinInitListener());
                    maxInterstitial=new MaxInterstitialAd(activity.getString(R.string.MAx_InterId),activity);
                    maxInterstitial.loadAd();}
            }
        }
    }

    public void showInterstitial(Intent intent, boolean much, boolean isFirst) {
        // Cleared up front; the no-ad paths set it to true again, and the dismissal callbacks do
        // so after an ad.
        AppOpenManager.isInterstitialShowing = false;
        if (interstitialAd != null && isFirst) {
            int counter = preferences.prefs.getInt("InterAdCounter", 0);
            int toShow = preferences.prefs.getInt("InterAdShownAfterClick", 3);
            // Example: with the default threshold 3 and no MAX ad shown, calls with counter 0, 1
            // and 2 each take the fallback and add one, so the fourth call, at 3, shows the AdMob
            // ad.
            if (!AppOpenManager.isShowingAd && counter >= toShow) {
                // A state that compares at least RESUMED can only be RESUMED itself, so the ad is
                // shown only while the app process is in the foreground.
                if (ProcessLifecycleOwner.get().getLifecycle().getCurrentState().compareTo(Lifecycle.State.RESUMED) >= 0) {
                    try {
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        progressDialog = new AdProgressDialog(activity, R.style.NewDialog);
                        AdProgressDialog dialog = progressDialog;
                        try {
                            dialog.show();
                        } catch (Exception e) {
                            // If the dialog cannot be shown, the method returns without posting
                            // the ad or starting the intent.
                            return;
                        }
                    } catch (Exception e) {
                        progressDialog = null;
                        e.printStackTrace();
                    }
                    Handler handler = new Handler();
                    // DelayedAction shows the ad 1500 ms later and reads this manager's activity
                    // and progressDialog.
                    handler.postDelayed(new DelayedAction(this, intent, much, 0), 1500);
                    Log.i("iaminor","Activity Live");
                } else {
                    Log.i("iaminor","Activity Dead");}
                }

            else {
                if (intent != null) {
                    // MAX is tried only with a non-null intent, and its listener gets the intent
                    // and finish flag after showAd.
                    if (maxInterstitial != null && !AppOpenManager.isShowingAd && maxInterstitial.isReady()) {
                        if (preferences.prefs.getBoolean("IntersShowApplovin_dual", true)) {
                            maxInterstitial.showAd();
                            maxInterstitial.setListener(new MaxInterstitialListener(this,intent,much));

                            return;
                        }
                    }
                }


                int counter2 = preferences.prefs.getInt("InterAdCounter", 0) + 1;
                preferences.setInterAdCounter(counter2);
                if (intent != null) {
                    startActivityLogged(activity, intent);
                }
                if (much) {
                    activity.finish();
                }
                AppOpenManager.isInterstitialShowing = true;
                return;
            }
        }
        else{


            // The same MAX-or-direct fallback runs when no AdMob ad is loaded or isFirst is false.
            if (intent!= null) {
                if (maxInterstitial != null && !AppOpenManager.isShowingAd && maxInterstitial.isReady()) {
                    if (preferences.prefs.getBoolean("IntersShowApplovin_dual", true)) {
                        maxInterstitial.showAd();
                        maxInterstitial.setListener(new MaxInterstitialListener(this,intent,much));

                        return;
                    }
                }
            }

            int counter2 = preferences.prefs.getInt("InterAdCounter", 0) + 1;
            preferences.setInterAdCounter(counter2);

            if (intent != null) {
                startActivityLogged(activity, intent);
            }
            if (much) {
                activity.finish();
            }
            AppOpenManager.isInterstitialShowing = true;
            return;
        }
    }
    public void requestNewInterstitial() {
        if(!loadingInterstitial){
            loadingInterstitial = true;
            Log.i("iaminadr", "requestNewInterstitial enter");

            AdRequest builtRequest = new AdRequest.Builder().build();
            AdRequest adRequest = builtRequest;
            Context context = this.activity;

            InterstitialAd.load(context, context.getString(R.string.admob_inter_id), adRequest, new InterstitialLoadCallback());

        }
    }

    /**
     * Unlike the callbacks' copies, this one starts the intent without calling
     * BrandSafetyUtils.detectAdClick.
     */
    public static void startActivityLogged(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if(intent == null) {
        }
        else {

            activity.startActivity(intent);
        }
    }
}
