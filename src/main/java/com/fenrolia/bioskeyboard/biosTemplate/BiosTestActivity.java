/*
 * Shows a list of bio texts in a RecyclerView, with a custom text field pre-filled from the
 * "bio_custom" preference. Labels, save, policy and back go to BiosClickListener, told apart by
 * codes 0 to 4; the two close buttons use BiosNavigationListener with one shared BiosDialogHelper.
 * When ads are allowed and "NativeShownBios" is true, values come from R.array.bios_values_ad,
 * where "ad" entries become null slots. A native ad is then loaded and handed to the adapter
 * through NativeAdRefreshListener. Otherwise R.array.bios_values is used. Every non-ad slot i is
 * read from preference "bio_"+i, falling back to the array entry. onDestroy releases the static
 * native ad.
 */
package com.fenrolia.bioskeyboard.biosTemplate;

import bios.BiosClickListener;
import bios.BiosNavigationListener;

import recycler.AdsRecyclerAdapter;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdBinder;
import app.ads.NativeAdRefreshListener;

import prefs.PrefsHelper;

import dialogs.BiosDialogHelper;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class BiosTestActivity extends AppCompatActivity {

    public AdsRecyclerAdapter biosAdapter;
    public EditText customEdit;
    public LinearLayout nativeAdLayout;
    public RelativeLayout nativeAdContainer;
    public TextView firstLabel;
    public TextView secondLabel;
    public LinearLayoutManager layoutManager;
    public FrameLayout bannerContainer;

    /**
     * Raw entries from whichever resource array the ad check picked. savedValues always has the
     * same length and index order.
     */
    public String[] defaultValues;
    public Button saveButton;
    public String[] savedValues;
    public PrefsHelper adHelper;
    public InterstitialAdManager interstitialAd;
    public RecyclerView biosList;


    @Override
    public final void onBackPressed() {
        // super.onBackPressed() is not called, so this override does not finish the activity
        // itself. It only asks for an interstitial, using the "IntersBackBios_dual" flag (default
        // true).
        this.interstitialAd.showInterstitial(null, true, adHelper.preferences.getBoolean("IntersBackBios_dual", true));

    }

    @Override
    public final void onDestroy() {
        // The native ad is held in a static field, so it outlives this instance. Destroying it and
        // setting the field to null leaves no destroyed ad for the next reader of currentNativeAd.
        if (NativeAdBinder.currentNativeAd != null) {
            NativeAdBinder.currentNativeAd.destroy();
            NativeAdBinder.currentNativeAd = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dual_activity_bios);


        this.customEdit = (EditText) findViewById(R.id.custom_edit_text);
        this.saveButton = (Button) findViewById(R.id.save_button);

        this.nativeAdContainer = (RelativeLayout) findViewById(R.id.nativead_container);

        this.nativeAdLayout = (LinearLayout) findViewById(R.id.nativead_layout);
        this.secondLabel =  (TextView)findViewById(R.id.label_second);
        this.firstLabel =  (TextView)findViewById(R.id.label_first);
        this.bannerContainer = (FrameLayout) findViewById(R.id.bannerContainer);

        final BiosDialogHelper dialogHelper = new BiosDialogHelper(this);

        this.adHelper = new PrefsHelper(this);


        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // An empty string is used when no custom bio has been saved, so the field starts blank.
        String customText = prefs.getString("bio_custom", "");
        this.customEdit.setText(customText);

        firstLabel.setOnClickListener(new BiosClickListener(this, 0));
        secondLabel.setOnClickListener(new BiosClickListener(this, 1));
        saveButton.setOnClickListener(new BiosClickListener(this, 2));
        findViewById(R.id.pp_policy).setOnClickListener(new BiosClickListener(this, 3));

        // Both close buttons share the one dialog helper created above, and codes 0 and 1 tell
        // them apart.
        findViewById(R.id.closePrivacyPolicy).setOnClickListener(new BiosNavigationListener(this,dialogHelper, 0));
        findViewById(R.id.closePostActivity).setOnClickListener(new BiosNavigationListener(this,dialogHelper, 1));




        // The same condition is checked again before loading the native ad, so null slots only
        // exist when an ad request is also made.
        if (!this.adHelper.isAdFree() && this.adHelper.preferences.getBoolean("NativeShownBios", true)) {
            this.defaultValues = getResources().getStringArray(R.array.bios_values_ad);
            this.savedValues = new String[this.defaultValues.length];
            for (int i = 0; i < this.defaultValues.length; i++) {
                // Example: with the array ["a", "ad", "b"], savedValues becomes [bio_0 or "a",
                // null, bio_2 or "b"]. Preference keys follow positions in whichever array was
                // loaded, so the ad and ad-free layouts index their keys separately.
                if (this.defaultValues[i].equals("ad")) {
                    this.savedValues[i] = null;
                } else {
                    this.savedValues[i] = PreferenceManager.getDefaultSharedPreferences(this).getString("bio_" + i, this.defaultValues[i]);
                    Log.i("iamnif", "i = " + i + " mBiosSaved[i] = " + this.savedValues[i]);
                }
            }
        } else {
            this.defaultValues = getResources().getStringArray(R.array.bios_values);
            this.savedValues = new String[this.defaultValues.length];
            for (int i2 = 0; i2 < this.defaultValues.length; i2++) {
                this.savedValues[i2] = PreferenceManager.getDefaultSharedPreferences(this).getString("bio_" + i2, this.defaultValues[i2]);
                Log.i("iamnif", "i = " + i2 + " mBiosSaved[i] = " + this.savedValues[i2]);
            }
        }


        this.biosList = (RecyclerView) findViewById(R.id.recycler_view);

        this.biosList.setHasFixedSize(true);


        this.layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);


        // The adapter gets the saved values, this activity and its own PrefsHelper through direct
        // field assignment, not a constructor.
        AdsRecyclerAdapter adapter = new AdsRecyclerAdapter();
        adapter.bios = this.savedValues;
        adapter.activity = this;
        adapter.prefsHelper = new PrefsHelper(this);
        this.biosAdapter = adapter;

        this.biosList.setLayoutManager(this.layoutManager);
        this.biosList.setAdapter(this.biosAdapter);

        if (!this.adHelper.isAdFree() && this.adHelper.preferences.getBoolean("NativeShownBios", true)) {



            // The ad unit id comes from the native_bios string resource. The listener holds the
            // adapter, so a loaded ad reaches the rows reserved by the null slots.
            AdLoader adLoader = new AdLoader.Builder(this, getString(R.string.native_bios)).forNativeAd(new NativeAdRefreshListener( this.biosAdapter)).build();

            AdRequest adRequest = new AdRequest.Builder().build();

            adLoader.loadAd(adRequest);

        }
        findViewById(R.id.back_arrow).setOnClickListener(new BiosClickListener(this, 4));

        // The interstitial gets a separate PrefsHelper instance, not adHelper; both are built from
        // this activity.
        PrefsHelper prefsHelper = new PrefsHelper(this);
        this.interstitialAd = new InterstitialAdManager(this, prefsHelper);

    }


}
