/*
 * Robolectric tests of BiosTestActivity. They cover the bio list and an edited bio kept across a
 * restart, the custom bio that is saved and copied, the panels and labels, the ad rows chosen from
 * preferences and premium state, and a back press that waits for an interstitial when its flag is
 * on. Each test writes preferences with commit() before starting the activity, so the values are
 * in place when the activity reads them. The helpers start the activity and advance the main
 * looper. They also scroll a row into view before reading it, because the RecyclerView binds only
 * rows it has laid out.
 */
package com.fenrolia.bioskeyboard.biosTemplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.ads.AppOpenManager;
import app.ads.InterstitialAdManager;
import app.ads.NativeAdBinder;
import com.fenrolia.bioskeyboard.R;
import host.AppRunner;
import prefs.PrefsHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BiosTestActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences the app reads through PrefsHelper, so a value written here decides how
     * the next started activity behaves.
     */
    private final SharedPreferences settings = new PrefsHelper(context).prefs;

    @Before
    public void setUp() {
        // The ad managers keep their state in static fields that live beyond any one activity, so
        // a loaded ad or a loading flag from an earlier test could otherwise carry into this one.
        InterstitialAdManager.interstitialAd = null;
        InterstitialAdManager.loadingInterstitial = false;
        InterstitialAdManager.maxInterstitial = null;
        AppOpenManager.isShowingAd = false;
        NativeAdBinder.currentNativeAd = null;
    }

    /**
     * Runs the activity through create, start and resume, then advances the clock one second so
     * work the activity posts with a delay of up to a second has run before anything is checked.
     */
    private static BiosTestActivity start() {
        BiosTestActivity activity = Robolectric.buildActivity(BiosTestActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return activity;
    }

    /**
     * Scrolls first and lets 100 ms pass so the row is bound; for a row that was never laid out,
     * findViewHolderForAdapterPosition returns null and the itemView access throws.
     */
    private static View row(BiosTestActivity activity, int position) {
        activity.biosList.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity.biosList.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String bioAt(BiosTestActivity activity, int position) {
        return ((TextView) row(activity, position).findViewById(R.id.bio_text)).getText().toString();
    }

    /**
     * Reads the text of the first item of the primary clip; this throws if nothing has been copied
     * yet.
     */
    private String clipboard() {
        return ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void listShowsTheArrayWithAnEditedBioInItsPlace() {
        // With NativeShownBios off, the list is the plain bios_values array, so adapter positions
        // match the array's indices.
        settings.edit().putBoolean("NativeShownBios", false).commit();
        String[] bios = context.getResources().getStringArray(R.array.bios_values);
        BiosTestActivity activity = start();
        View second = row(activity, 1);
        // The edit flow needs this order: open the editor, type into bio_edit, then save.
        second.findViewById(R.id.bio_edit_button).performClick();
        ((EditText) second.findViewById(R.id.bio_edit)).setText("Edited bio");
        second.findViewById(R.id.bio_save_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Edited bio", bioAt(activity, 1));

        // A second activity reads the bios anew, so the edit must have been stored: the count
        // stays the array's length and only position 1 differs from the array.
        BiosTestActivity again = start();
        assertEquals(bios.length, again.biosList.getAdapter().getItemCount());
        assertEquals(bios[0], bioAt(again, 0));
        assertEquals("Edited bio", bioAt(again, 1));
        assertEquals(bios[2], bioAt(again, 2));
    }

    @Test
    public void customBioIsSavedCopiedAndKeptAcrossARestart() {
        BiosTestActivity activity = start();
        // label_second switches to the custom-bio panel, where customEdit and save_button are
        // shown.
        activity.findViewById(R.id.label_second).performClick();
        activity.customEdit.setText("My own bio");
        activity.findViewById(R.id.save_button).performClick();
        // Saving copies the text and opens the post panel, like tapping a bio in the list.
        assertEquals("My own bio", clipboard());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.post_panel).getVisibility());

        // A fresh activity shows the saved text again in customEdit.
        assertEquals("My own bio", start().customEdit.getText().toString());
    }

    @Test
    public void labelsPanelsBioTapAndBackArrowDoTheirJobs() {
        BiosTestActivity activity = start();
        // The two labels switch between the list and the custom panel; each hides the other's
        // views with GONE.
        activity.findViewById(R.id.label_second).performClick();
        assertEquals(View.GONE, activity.biosList.getVisibility());
        assertEquals(View.VISIBLE, activity.customEdit.getVisibility());
        assertEquals(View.VISIBLE, activity.saveButton.getVisibility());
        activity.findViewById(R.id.label_first).performClick();
        assertEquals(View.VISIBLE, activity.biosList.getVisibility());
        assertEquals(View.GONE, activity.customEdit.getVisibility());
        assertEquals(View.GONE, activity.saveButton.getVisibility());

        View privacy = activity.findViewById(R.id.privacy_panel);
        activity.findViewById(R.id.pp_policy).performClick();
        assertEquals(View.VISIBLE, privacy.getVisibility());
        activity.findViewById(R.id.closePrivacyPolicy).performClick();
        assertEquals(View.GONE, privacy.getVisibility());

        View post = activity.findViewById(R.id.post_panel);
        // Tapping a bio's text copies that bio and opens the post panel.
        row(activity, 2).findViewById(R.id.bio_text).performClick();
        assertEquals(bioAt(activity, 2), clipboard());
        assertEquals(View.VISIBLE, post.getVisibility());
        activity.findViewById(R.id.closePostActivity).performClick();
        assertEquals(View.GONE, post.getVisibility());

        activity.findViewById(R.id.back_arrow).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void adRowsOnlyForNonPremiumUsersWithNativeShownBiosOn() {
        // NativeShownBios is unset here, and with that default the list uses bios_values_ad, whose
        // entry at index 3 is the literal "ad".
        String[] withAds = context.getResources().getStringArray(R.array.bios_values_ad);
        BiosTestActivity activity = start();
        assertEquals(withAds.length, activity.biosList.getAdapter().getItemCount());
        assertEquals("ad", withAds[3]);
        View ad = row(activity, 3);
        // The ad row shows its "Ad" headline, but adContainer stays GONE because no native ad is
        // loaded; row 4 still shows index 4 of the ad array.
        assertEquals("Ad", ((TextView) ad.findViewById(R.id.ad_headline)).getText().toString());
        assertEquals(View.GONE, ad.findViewById(R.id.adContainer).getVisibility());
        assertEquals(withAds[4], bioAt(activity, 4));

        String[] plain = context.getResources().getStringArray(R.array.bios_values);
        settings.edit().putBoolean("NativeShownBios", false).commit();
        // Clearing the static ad first lets assertNull show that this start did not load a native
        // ad.
        NativeAdBinder.currentNativeAd = null;
        activity = start();
        assertEquals(plain.length, activity.biosList.getAdapter().getItemCount());
        assertEquals(plain[3], bioAt(activity, 3));
        assertNull(NativeAdBinder.currentNativeAd);

        // With the key removed, the default applies again, so premium alone must turn the ad rows
        // off.
        settings.edit().remove("NativeShownBios").commit();
        new PrefsHelper(context).setPremium(true);
        activity = start();
        assertEquals(plain.length, activity.biosList.getAdapter().getItemCount());
        assertEquals(plain[3], bioAt(activity, 3));
        assertNull(NativeAdBinder.currentNativeAd);
    }

    @Test
    public void backShowsTheInterstitialFirstOnlyWhenItsFlagIsOn() throws Exception {
        AppRunner.createProviders();
        // With IntersBackBios_dual off, back finishes at once and no dialog appears, even though
        // InterAdCounter is set.
        settings.edit().putInt("InterAdCounter", 3).putBoolean("IntersBackBios_dual", false).commit();
        BiosTestActivity closed = start();
        closed.onBackPressed();
        assertTrue(closed.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());

        // With the flag on, back first shows a loading dialog and keeps the activity open; after
        // two seconds the dialog is gone and the activity finishes.
        settings.edit().putInt("InterAdCounter", 3).putBoolean("IntersBackBios_dual", true).commit();
        BiosTestActivity gated = start();
        gated.onBackPressed();
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertFalse(gated.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(loading.isShowing());
        assertTrue(gated.isFinishing());
    }
}
