// Stand-in for Google Mobile Ads' MobileAds: starts at once; a test's switch makes the next load fail.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class MobileAds {
    /** Set by a test: the next ad load of any format answers with a LoadAdError. */
    public static boolean failNextLoad;

    private MobileAds() {
    }

    /**
     * Does nothing here; the SDK starts its initialisation on this call.
     */
    public static void initialize(Context context) {
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    static boolean takeFailure() {
        boolean fail = failNextLoad;
        failNextLoad = false;
        return fail;
    }

    static LoadAdError noFill() {
        return new LoadAdError(3, "No ad to show.");
    }

    static void post(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}
