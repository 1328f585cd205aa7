package app.ads;

import androidx.fragment.app.Fragment;

import app.keyboard.theme.AdHost;
import app.keyboard.theme.ServerKeyboardThemesFragment;
import app.keyboard.theme.ThemeListFragment;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Keeps the native ad loaded for the server themes screen as the preloaded ad that every ad row of
 * its grids shows, and rebinds the grids already on screen.
 */
public final class NativeAdListenerWrapper implements NativeAd.OnNativeAdLoadedListener {
    public final AdHost adHost;

    public NativeAdListenerWrapper(AdHost adHost) {
        this.adHost = adHost;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        // The ad is stored before the isAdded check, so grids built later still show it even if
        // the screen was detached when it loaded.
        NativeAdBinder.preloadedNativeAd = nativeAd;
        ServerKeyboardThemesFragment host = adHost.host;
        // getChildFragmentManager throws on a fragment that is not attached, so a detached host
        // stops here.
        if (!host.isAdded()) {
            return;
        }
        for (Fragment page : host.getChildFragmentManager().getFragments()) {
            // Pages whose adapter is not created yet are skipped.
            if (page instanceof ThemeListFragment && ((ThemeListFragment) page).recyclerThemeAdapter != null) {
                ((ThemeListFragment) page).recyclerThemeAdapter.notifyDataSetChanged();
            }
        }
    }
}
