/*
 * Creates the splash screen's interstitial ad manager once the ads SDK reports that initialization
 * finished, ignoring the status it receives. The splash click handler in GenericClickListener
 * branches on whether that adManager is null.
 */
package app.listeners;

import app.ads.InterstitialAdManager;

import com.fenrolia.bioskeyboard.SplashActivity;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class AdsInitListener implements OnInitializationCompleteListener {

    public AdsInitListener(SplashActivity activity) {
        this.activity = activity;
    }

    public final SplashActivity activity;

    @Override
    public final void onInitializationComplete(InitializationStatus it) {
        activity.adManager = new InterstitialAdManager(activity, activity.prefsData);
    }
}
