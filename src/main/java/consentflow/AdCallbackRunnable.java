package consentflow;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.ConsentInfoClient;

/**
 * The app's one consent manager: holds the consent information that decides whether ads may be
 * requested.
 */
public final class AdCallbackRunnable {
    public static AdCallbackRunnable instance;

    public final Object consentInfo;

    public AdCallbackRunnable(Context context) {
        // Typed Object, but the constructor always stores a ConsentInfoClient made for this
        // context.
        this.consentInfo = new ConsentInfoClient(context);
    }
}
