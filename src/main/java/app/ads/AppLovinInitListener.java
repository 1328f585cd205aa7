/*
 * Receives the AppLovin SDK's initialization callback, passed to initializeSdk by
 * InterstitialAdManager; when initialization finishes it only writes an info log line.
 */
package app.ads;

import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;

public final class AppLovinInitListener implements AppLovinSdk.SdkInitializationListener {
    public AppLovinInitListener() {
        super();
    }

    public final void onSdkInitialized(AppLovinSdkConfiguration configuration) {
        Log.i("iaminapd", "onSdkInitialized 8");
    }
}
