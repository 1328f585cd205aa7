package androidx.privacysandbox.ads.adservices.java.internal;

import androidx.core.view.inputmethod.CallbackHelper;

import com.google.android.gms.internal.consent_sdk.ConsentInfoClient;

/** Kind 1: the consent information is up to date, so the splash's consent step is done. */
public final class ConsentListener implements ConsentInfoClient.OnConsentInfoUpdateSuccessListener {
    public final int kind;
    public final Object activity;
    public final Object callback;

    public ConsentListener(int kind, Object activity, Object callback) {
        this.kind = kind;
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * activity and kind are only stored. callback must be a CallbackHelper whose target is the
     * splash, since consentGathered casts it.
     */
    @Override
    public void onConsentInfoUpdateSuccess() {
        ((CallbackHelper) callback).consentGathered();
    }
}
