package androidx.core.view.inputmethod;

import android.util.Log;

import com.fenrolia.bioskeyboard.SplashActivity;
import com.google.android.gms.internal.consent_sdk.ConsentInfoClient;

/**
 * Callbacks chosen by kind, b being the object each acts on. Kind 2: consent is settled, so the
 * splash starts the ads SDK; kind 3: the consent update failed, which b (a kind-2 helper) goes on
 * from all the same.
 */
public final class b_2 implements ConsentInfoClient.OnConsentInfoUpdateFailureListener {
    public final Object b;
    public final int kind;

    public b_2(Object target, int kind) {
        this.b = target;
        this.kind = kind;
    }

    public void consentGathered() {
        ((SplashActivity) b).initMobileAds();
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        Log.w("Consent", message);
        ((b_2) b).consentGathered();
    }

    /** Media-event hook of the library internals that ImeListenerAdapter forwards; no job sends one. */
    public void e(app.events.EventData event) {
    }
}
