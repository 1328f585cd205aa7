/*
 * Language screen for this keyboard: onResume finds this app's entry among the enabled input
 * methods, and openInputMethodSettings uses it to open the system subtype settings for that
 * keyboard. Two buttons are wired to ClickHandler with indexes 0 and 1, back press first hides a
 * loading animation before handing over to the interstitial ad manager, and a native ad is set up
 * for non-premium users. openInputMethodSettings reads inputMethodInfo, which onResume sets only
 * when this keyboard is enabled.
 */
package com.fenrolia.bioskeyboard.dualService.languages;

import app.ads.InterstitialAdManager;
import app.ads.NativeAdHelper;

import prefs.PrefsHelper;

import handlers.ClickHandler;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenrolia.bioskeyboard.R;
import com.safedk.android.utils.Logger;

import app.sync.ProductDetailsTask;

public class KeyboardLanguageActivity extends AppCompatActivity {

    public InputMethodManager inputMethodManager;
    public RecyclerView languageList;
    public InputMethodInfo inputMethodInfo;
    public boolean settingsOpened = false;
    public InterstitialAdManager adManager;
    public LottieAnimationView loadingAnimation;
    public PrefsHelper preferences;

    /**
     * Clears settingsOpened and opens the system subtype screen, passing this keyboard's id as
     * input_method_id.
     */
    public final void openInputMethodSettings() {
        Intent intent;
        settingsOpened = false;
        intent = new Intent("android.settings.INPUT_METHOD_SUBTYPE_SETTINGS");
        intent.putExtra("input_method_id", this.inputMethodInfo.getId());
        intent.putExtra("android.intent.extra.TITLE", "title");
        // Starts in a new task, clearing activities above an existing instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
    }

    @Override
    public final void onBackPressed() {
        // 0 is View.VISIBLE, so a back press with the animation showing only hides it and does not
        // leave.
        if (this.loadingAnimation.getVisibility() == 0) {
            this.loadingAnimation.setVisibility(View.GONE);
        } else {
            // Otherwise the interstitial manager handles leaving; the IntersBackKbLang_dual
            // preference, true when absent, is passed as its last argument.
            this.adManager.showInterstitial(null, true, this.preferences.sharedPreferences.getBoolean("IntersBackKbLang_dual", true));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dualactivity_language);
        this.loadingAnimation = (LottieAnimationView) findViewById(R.id.lav_dialog_animation);

        this.preferences = new PrefsHelper(this);

        this.adManager = new InterstitialAdManager(this, preferences);
        findViewById(R.id.backkyb).setOnClickListener(new ClickHandler(this, 0));

        findViewById(R.id.nexttheme).setOnClickListener(new ClickHandler(this, 1));


        // The native ad is set up only for non-premium users whose NativeShownKbLanguage
        // preference is true or unset.
        if (!preferences.isPremiumUser()){
            if (preferences.sharedPreferences.getBoolean("NativeShownKbLanguage", true)){
                NativeAdHelper.initNativeAd(this);
            }
        }

    }

    /**
     * Logs the call, then starts the activity; a null intent is dropped without starting anything.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }

    @Override
    public final void onPause() {
        super.onPause();
        Log.i("iaming", " onpause");
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.i("iaming", " onresume");
        // This keyboard among the enabled input methods: the one whose subtypes the settings show.
        this.inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // If several entries match, the last one wins; if none match, inputMethodInfo keeps its
        // earlier value.
        for (InputMethodInfo info : this.inputMethodManager.getEnabledInputMethodList()) {
            if (info.getPackageName().equals(getPackageName())) {
                this.inputMethodInfo = info;
            }
        }

        // Runs ProductDetailsTask with index 3 one second after every resume, on the looper of the
        // calling thread.
        new Handler().postDelayed(new ProductDetailsTask(this, 3), 1000);
    }
}
