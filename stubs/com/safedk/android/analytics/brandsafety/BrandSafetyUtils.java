// Stand-in for SafeDK's BrandSafetyUtils: an ad click is only logged.
package com.safedk.android.analytics.brandsafety;

import android.content.Intent;
import android.util.Log;

public final class BrandSafetyUtils {
    public static void detectAdClick(Intent intent, String sdkPackage) {
        Log.d("SafeDK", "ad click from " + sdkPackage + ": " + intent);
    }
}
