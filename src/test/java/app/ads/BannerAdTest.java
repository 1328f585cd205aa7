/*
 * Tests the main screen's banner. When the banner loads, the adLoading placeholder hides and an
 * AdView becomes the container's first child. When it fails, both the placeholder and the
 * container hide, so no space is left. Setup turns off the full-app interstitial so that
 * failNextLoad reaches the banner's request.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class BannerAdTest {
    @Before
    public void noInterstitialLoad() {
        // Each test starts with loads succeeding, and only aFailedBannerLeavesNoSpace turns
        // failure on.
        MobileAds.failNextLoad = false;
        // The main menu preloads an interstitial too: off here, so the banner's is the one load.
        new PrefsHelper(RuntimeEnvironment.getApplication()).editor.putBoolean("InterAdShowFullApp_dual", false).commit();
    }

    @Test
    public void theBannerReplacesItsPlaceholderOnLoad() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second lets the banner's load callback run.
        InterstitialAdManagerTest.idle(1);
        ViewGroup container = main.findViewById(R.id.adContainer);
        assertEquals(View.GONE, main.findViewById(R.id.adLoading).getVisibility());
        assertEquals(View.VISIBLE, container.getVisibility());
        AdView banner = (AdView) container.getChildAt(0);
        // The loaded banner's first child is a TextView reading "Ad".
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());
    }

    @Test
    public void aFailedBannerLeavesNoSpace() {
        // With the interstitial preload off, the banner's request is the next load, so this is the
        // one that fails.
        MobileAds.failNextLoad = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        InterstitialAdManagerTest.idle(1);
        // Both the placeholder and the container are GONE, so neither takes up layout space.
        assertEquals(View.GONE, main.findViewById(R.id.adLoading).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adContainer).getVisibility());
    }
}
