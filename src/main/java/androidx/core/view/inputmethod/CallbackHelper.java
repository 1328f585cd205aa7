package androidx.core.view.inputmethod;

import android.util.Log;

import com.fenrolia.bioskeyboard.SplashActivity;
import app.fancy.TextStyle;
import app.fonts.FontManager;
import settings.ThemeSettings;
import themes.CategoriesFragment;
import com.google.android.gms.internal.consent_sdk.ConsentInfoClient;

/**
 * Callbacks chosen by kind, target being the object each acts on. Kind 2: consent is settled, so
 * the splash starts the ads SDK; kind 3: the consent update failed, which target (a kind-2 helper)
 * goes on from all the same. Kind 4: target is the emoji packs screen, its grid's chosen pack goes
 * to selectPack(); kind 5: target is the colour-theme page's ThemePickerHolder; kind 6: target is
 * the categories page, whose image lists hand the chosen picture to selectBackground().
 */
public final class CallbackHelper implements ConsentInfoClient.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public CallbackHelper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * target is cast to SplashActivity, so this only works on a helper built with the splash as
     * target (kind 2).
     */
    public void consentGathered() {
        ((SplashActivity) target).initMobileAds();
    }

    @Override
    public void onConsentInfoUpdateFailure(String message) {
        // A failure is logged and then handled like success. The ads SDK starts all the same, so
        // target here must be a kind-2 CallbackHelper, not the splash.
        Log.w("Consent", message);
        ((CallbackHelper) target).consentGathered();
    }

    /** Media-event hook of the library internals that ImeListenerAdapter forwards; no job sends one. */
    public void onEvent(app.events.EventData event) {
    }

    /** Kind 4: the pack chosen in the emoji grid becomes the one the keyboard types with. */
    public void selectPack(TextStyle pack) {
        // setCurrentFont matches by identity, so pack must be one of the objects from
        // FontManager.getAll(). Another instance of the same class leaves the current style as it
        // was, and that is saved again.
        FontManager.setCurrentFont(pack);
    }

    /**
     * Kind 6: the picture (its file:///android_asset URI) becomes the keyboard's background, stored
     * under "THEME" where the keyboard reads its theme; both lists then mark it.
     */
    public void selectBackground(String uri) {
        // For kind 6 only, target must be a CategoriesFragment.
        ThemeSettings.prefs.edit().putString("THEME", uri).apply();
        ((CategoriesFragment) target).fontAdapter.notifyDataSetChanged();
        ((CategoriesFragment) target).imageAdapter.notifyDataSetChanged();
    }
}
