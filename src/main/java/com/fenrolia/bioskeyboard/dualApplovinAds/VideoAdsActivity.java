/*
 * Activity that sets its layout, puts up a progress dialog, resets the app-open ad flag and starts
 * loading a rewarded interstitial, handing the result to a callback built with this activity.
 */
package com.fenrolia.bioskeyboard.dualApplovinAds;

import app.ads.AppOpenManager;

import app.ads.RewardedAdLoadCallback;

import prefs.PrefsHelper;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.media.ActivityHelper;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrolia.bioskeyboard.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Shows a progress dialog straight away, then requests a rewarded interstitial; the load result
 * goes to RewardedAdLoadCallback.
 */
public class VideoAdsActivity extends AppCompatActivity {

    public final String logTag = "iaminadraw";
    public RewardedInterstitialAd rewardedInterstitialAd;
    public boolean adPending = false;
    public ActivityHelper mediaHelper;
    public PrefsHelper adManager;

    public ProgressDialog progressDialog;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_ads);


        // Shown before the load begins and not dismissed in this class, so it stays up until other
        // code closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading Ad please wait.");
        progressDialog.show();


        adManager = new PrefsHelper(this);
        mediaHelper = new ActivityHelper(this, 18);
        // Reset before the load starts.
        AppOpenManager.isShowingAd = false;

        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad unit id comes from a string resource; the load is asynchronous and onCreate
        // returns right after starting it.
        RewardedInterstitialAd.load(
                this,
                getResources().getString(R.string.admob_in_rewardedadunit_ids),
                adRequest,
                new RewardedAdLoadCallback(this, 0));
    }


}
