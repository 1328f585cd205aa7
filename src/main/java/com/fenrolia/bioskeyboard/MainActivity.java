/*
 * Home screen with a side drawer. Before the layout inflates, it applies the saved app language.
 * It wires the menu tiles, the premium animation and the drawer entries to listener objects that
 * each carry this activity and an integer code. A banner is loaded for non-premium users when the
 * stored BannerShownMain flag allows it. A back press first restores the hidden content layout and
 * only then offers an exit dialog, and onResume hides the premium animation once the user is
 * premium.
 */
package com.fenrolia.bioskeyboard;

import listeners.DrawerClickListener;
import app.listeners.MainMenuClickListener;
import app.listeners.DialogClickListener;

import app.ads.BannerAd;
import app.ads.InterstitialAdManager;

import prefs.PrefsHelper;

import locale.Preconditions;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.airbnb.lottie.LottieAnimationView;

import java.util.Locale;

public class MainActivity extends AppCompatActivity {
    /**
     * This static flag is cleared by SplashActivity when the network check fails or throws.
     */
    public static boolean showNativeFromServer = false;
    public InterstitialAdManager adManager;
    public TextView bioItem;
    public View contentView;
    public View drawerHeader;
    public DrawerLayout drawerLayout;
    public LottieAnimationView premiumAnimation;
    public TextView keyboardItem;
    public TextView languageItem;
    public LinearLayout linearLayout;
    public PrefsHelper prefsHelper;
    public TextView rateItem;
    public TextView themesItem;

    @Override
    public final void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the language is read from the default preferences under a
        // fixed key. It falls back to the device's language code, for example en, when nothing is
        // stored.
        SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(newBase);
        String defaultLanguage = Locale.getDefault().getLanguage();
        String language = preference.getString("Locale.Helper.Selected.dual_stylishkb", defaultLanguage);
        super.attachBaseContext(Preconditions.applyLocale(newBase, language));
    }

    public final void showExitDialog() {
        Dialog dialog = new Dialog(this);
        // Feature 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView.
        // ColorDrawable(0) is fully transparent, which removes the default window background
        // behind the layout.
        dialog.requestWindowFeature(1);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_exit);
        dialog.show();
        // findViewById works after show() because setContentView has already inflated the layout.
        // Each button gets the same listener class with a distinct code plus references to this
        // activity and the dialog.
        dialog.findViewById(R.id.exit).setOnClickListener(new DialogClickListener(0, this, dialog));
        dialog.findViewById(R.id.cancel).setOnClickListener(new DialogClickListener(1, this, dialog));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorPrimary));
        this.prefsHelper = new PrefsHelper(this);
        this.linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        this.adManager = new InterstitialAdManager(this, this.prefsHelper);
        // The flag is turned off here and turned back on in SplashActivity.onCreate, so its value
        // depends on which of the two screens was created last.
        InterstitialAdManager.interAdEnabled = false;

        ((LinearLayout) findViewById(R.id.bio)).setOnClickListener(new MainMenuClickListener(this, 0));
        ((LinearLayout) findViewById(R.id.bios_menu)).setOnClickListener(new MainMenuClickListener(this, 1));
        ((LinearLayout) findViewById(R.id.keyboard_language)).setOnClickListener(new MainMenuClickListener(this, 2));
        ((LinearLayout) findViewById(R.id.kb_language_menu)).setOnClickListener(new MainMenuClickListener(this, 3));
        LottieAnimationView lottieAnimationView = (LottieAnimationView) findViewById(R.id.i);
        this.premiumAnimation = lottieAnimationView;
        lottieAnimationView.setOnClickListener(new MainMenuClickListener(this, 4));

        this.contentView = findViewById(R.id.content);
        this.drawerHeader = findViewById(R.id.draw);
        this.drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Drawer entries are looked up inside the drawer view rather than the activity root.
        this.keyboardItem = (TextView) this.drawerHeader.findViewById(R.id.activate_item);
        this.languageItem = (TextView) this.drawerHeader.findViewById(R.id.app_language);
        this.themesItem = (TextView) this.drawerHeader.findViewById(R.id.themes_item);
        this.bioItem = (TextView) this.drawerHeader.findViewById(R.id.bios);
        TextView textView = (TextView) this.drawerHeader.findViewById(R.id.rate);
        this.rateItem = textView;

        ((ImageView) findViewById(R.id.menu_button)).setOnClickListener(new MainMenuClickListener(this, 5));
        this.keyboardItem.setOnClickListener(new DrawerClickListener(this, 1));
        this.rateItem.setOnClickListener(new DrawerClickListener(this, 2));
        // keyboardItem keeps only this code-3 listener, because each setOnClickListener call
        // replaces the one set before it.
        this.keyboardItem.setOnClickListener(new DrawerClickListener(this, 3));
        this.languageItem.setOnClickListener(new DrawerClickListener(this, 4));
        this.themesItem.setOnClickListener(new DrawerClickListener(this, 5));
        this.bioItem.setOnClickListener(new DrawerClickListener(this, 6));
        findViewById(R.id.drawer_menu).setOnClickListener(new DrawerClickListener(this, 0));

        // Premium users never get the banner. The flag defaults to true, so the banner loads until
        // SplashActivity stores false from remote config.
        if (!this.prefsHelper.isPremium() && this.prefsHelper.prefs.getBoolean("BannerShownMain", true)) {
            BannerAd bannerAd = new BannerAd();
            bannerAd.loadBanner(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // While linearLayout is GONE, back only makes it visible again. The exit dialog opens only
        // when the layout is not GONE.
        if (this.linearLayout.getVisibility() == View.GONE) {
            this.linearLayout.setVisibility(View.VISIBLE);
        } else {
            showExitDialog();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The check runs on every resume, so a purchase made on another screen hides the animation
        // when the user returns. Nothing here shows it again.
        if (this.prefsHelper.isPremium()) {
            this.premiumAnimation.setVisibility(View.GONE);
        }
    }
}
