/*
 * Checks how native ad slots fill on two screens: an ad row of the bios list and the template on
 * the language screen. Each test first clears the shared current native ad and the load-failure
 * flag. It then builds the screen and calls InterstitialAdManagerTest.idle(1) before inspecting
 * views. A loaded row hides its placeholder container and shows the ad's headline. A failed load
 * leaves the container visible and the headline empty.
 */
package app.ads;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.app_language.AppLanguageSelectionActivity;
import com.fenrolia.bioskeyboard.biosTemplate.BiosTestActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.keyboard.theme.NativeAdViewHolder;

@RunWith(RobolectricTestRunner.class)
public class NativeAdBinderTest {
    /** In the bios list's ad array the fourth entry is an ad row. */
    private static final int AD_ROW = 3;

    /**
     * The ad fields are static and outlive a test, so a cached ad or a pending failure from an
     * earlier test would change which row state appears.
     */
    @Before
    public void noAdYet() {
        NativeAdBinder.currentNativeAd = null;
        MobileAds.failNextLoad = false;
    }

    private static NativeAdViewHolder adRow(BiosTestActivity bios) {
        RecyclerView list = bios.findViewById(R.id.recycler_view);
        // A RecyclerView only creates view holders during layout. Measuring and laying it out in a
        // 1080 by 4000 box brings the ad row into existence, so the lookup by adapter position
        // does not return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 4000);
        return (NativeAdViewHolder) list.findViewHolderForAdapterPosition(AD_ROW);
    }

    private static String headline(NativeAdViewHolder row) {
        return ((TextView) row.itemView.findViewById(R.id.ad_headline)).getText().toString();
    }

    @Test
    public void anAdRowOfTheBiosListFillsOnLoad() {
        BiosTestActivity bios = Robolectric.buildActivity(BiosTestActivity.class).setup().get();
        InterstitialAdManagerTest.idle(1);
        NativeAdViewHolder row = adRow(bios);
        assertEquals(View.GONE, row.adContainer.getVisibility());
        assertEquals("Ad", headline(row));
    }

    @Test
    public void anAdRowKeepsItsPlaceholderWhenNoAdComes() {
        // This is set before the activity is built because the ad request is made while the
        // activity is being set up.
        MobileAds.failNextLoad = true;
        BiosTestActivity bios = Robolectric.buildActivity(BiosTestActivity.class).setup().get();
        InterstitialAdManagerTest.idle(1);
        NativeAdViewHolder row = adRow(bios);
        assertEquals(View.VISIBLE, row.adContainer.getVisibility());
        assertEquals("", headline(row));
    }

    @Test
    public void theLanguageScreenShowsTheNativeTemplateOnLoad() {
        AppLanguageSelectionActivity language = Robolectric.buildActivity(AppLanguageSelectionActivity.class).setup().get();
        InterstitialAdManagerTest.idle(1);
        // Once the ad arrives, the loading view is gone and the template is visible.
        assertEquals(View.GONE, language.findViewById(R.id.adLoading).getVisibility());
        View template = language.findViewById(R.id.my_template);
        assertEquals(View.VISIBLE, template.getVisibility());
    }
}
