/*
 * Lists selectable app languages in a vertical RecyclerView, one row per entry of flagIcons. Each
 * row pairs a flag drawable with the name at the same index of the string array R.array.les. A
 * native ad is loaded only when the user is not ad-free and "NativeShownAppLanguage" is true (the
 * default). Pressing back stores "LangFirstTime" as false and opens MainActivity in place of this
 * screen.
 */
package com.fenrolia.bioskeyboard.app_language;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdHelper;
import app.listeners.GenericClickListener;

import language.LanguageAdapter;
import language.LanguageItem;

import prefs.PrefsHelper;

import locale.Preconditions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

public class AppLanguageSelectionActivity extends Activity {
    public PrefsHelper adHelper;
    public InterstitialAdManager interstitialAd;

    public ImageView backButton;
    public RecyclerView languageList;

    /**
     * Order matters: entry i is paired with name i of R.array.les, and the array length sets the
     * row count, so the names array needs at least as many entries. Several entries reuse the same
     * drawable.
     */
    public final int[] flagIcons = new int[]{
            R.drawable.flag_uk,
            R.drawable.flag_france,
            R.drawable.arabic_flag,
            R.drawable.bangladesh,
            R.drawable.china_flag,
            R.drawable.espain_flag,
            R.drawable.japanflag,
            R.drawable.pakistan_flag,
            R.drawable.pakistan_flag,
            R.drawable.iran_flag,
            R.drawable.vietnam_flag,
            R.drawable.korea_flag,
            R.drawable.pakistan_flag,
            R.drawable.indian_flag,
            R.drawable.malaya_flag,
            R.drawable.taliyan,
            R.drawable.portuget_flag,
            R.drawable.rus_flag};

    @Override
    public final void onBackPressed() {
        // commit() writes the flag synchronously, so it is stored before the next activity is
        // started.
        SharedPreferences.Editor mSharedPreferences = adHelper.editor;
        mSharedPreferences.putBoolean("LangFirstTime", false);
        mSharedPreferences.commit();

        // finish() after the start removes this screen, so back from MainActivity does not return
        // here.
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHelper = new PrefsHelper(this);
        setContentView(R.layout.dual_activity_select_languages);
        backButton = (ImageView) findViewById(R.id.back_arrow);
        SharedPreferences mSharedPreferences = PreferenceManager.getDefaultSharedPreferences(
                this);

        // Overwrites the static Preconditions.languageName with the stored "selLanguageName". If
        // nothing is stored, its current value is kept.
        Preconditions.languageName = mSharedPreferences.getString("selLanguageName",
                Preconditions.languageName);


        backButton.setOnClickListener(new  GenericClickListener(this,1));


        languageList = (RecyclerView) findViewById(R.id.lng_container);

        RecyclerView languageRecyclerView = this.languageList;
        languageRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The 1 is DividerItemDecoration.VERTICAL, which draws a divider under each row of the
        // vertical list.
        languageList.addItemDecoration(new DividerItemDecoration(languageList.getContext(), 1));
        languageList.setHasFixedSize(true);


        ArrayList arrayList = new ArrayList();
        int i = 0;

        // Builds one LanguageItem per flag. For example, i = 0 gives flag_uk with les[0], and i =
        // 17 gives rus_flag with les[17]. getStringArray is called again on every pass, so a short
        // names array throws ArrayIndexOutOfBoundsException at the first missing index.
        for (int length = this.flagIcons.length; i < length; length = length) {
            LanguageItem languageItem = new LanguageItem();
            languageItem.iconRes = flagIcons[i];
            languageItem.name = getResources().getStringArray(R.array.les)[i];
            arrayList.add(languageItem);
            i++;
        }
        // The adapter's fields are set directly. It gets this activity and the list built above.
        LanguageAdapter languageAdapter = new LanguageAdapter();
        languageAdapter.activity = this;
        languageAdapter.items = arrayList;
        languageList.setAdapter(languageAdapter);
        // Both conditions must hold: not ad-free, and the "NativeShownAppLanguage" switch, which
        // defaults to true when unset.
        if (!adHelper.isAdFree()) {
            if (this.adHelper.preferences.getBoolean("NativeShownAppLanguage", true)) {
                NativeAdHelper.initNativeAd(this);
            }
        }

        this.interstitialAd = new InterstitialAdManager(this,adHelper);
    }

        /**
         * Logs the call and then starts the activity. A null intent returns without starting
         * anything, so no exception is thrown for it.
         */
        public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
            Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) {
                return;
            }
            context.startActivity(intent);


        }
    }
