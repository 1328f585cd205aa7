/*
 * Shows a two-column grid of fancy text styles for the user to pick from. onCreate takes the style
 * list from FontManager, shuffles it, drops several style types and hands the rest to the adapter,
 * together with a callback helper and a click helper. onResume sets up the reward controller's
 * views and rebinds every item, so changes made while the screen was paused show up. Back
 * navigation either closes the screen directly, when the static launchedFromKeyboard flag is set,
 * or goes through the interstitial manager.
 */
package com.fenrolia.bioskeyboard;

import app.listeners.ActionClickListener;

import app.keyboard.picker.FancyFontAdapter;

import app.ads.InterstitialAdManager;
import app.ads.FontRewardController;

import prefs.PrefsHelper;

import app.fonts.FontManager;

import app.fancy.ArrowStyle;
import fancy.BubbleStyle;
import app.fancy.CoolStyle;
import app.fancy.RaysStyle;
import app.fancy.SkylineStyle;
import app.fancy.SmileyStyle;
import app.fancy.StrikethroughStyle;
import app.fancy.TextStyle;

import android.os.Bundle;
import android.support.v4.media.ActivityHelper;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.inputmethod.CallbackHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class KbFontActivity extends AppCompatActivity {
    public static TextStyle pendingFont;
    public static String searchQuery = "";
    /**
     * The flag is static, so every instance shares it, and the launching code must set it before
     * the user presses back.
     */
    public static boolean launchedFromKeyboard = false;
    public FancyFontAdapter adapter;
    public InterstitialAdManager adManager;
    public FontRewardController nativeAdLoader;
    public PrefsHelper prefsData;
    public RecyclerView recyclerView;
    public ActivityHelper activityHelper;

    @Override
    public final void onBackPressed() {
        // When launchedFromKeyboard is set the screen closes straight away; otherwise the back press goes
        // through the interstitial manager, gated by the stored IntersBackFont_dual flag (default
        // true).
        if (launchedFromKeyboard) {
            finish();
        } else {
            InterstitialAdManager interstitialAdManager = this.adManager;
            interstitialAdManager.showInterstitial(null, true, this.prefsData.prefs.getBoolean("IntersBackFont_dual", true));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_kb_font);
        ((ImageView) findViewById(R.id.bk)).setOnClickListener(new ActionClickListener(this, 0));

        // One PrefsHelper is shared with the interstitial manager, so both read the same stored
        // flags.
        PrefsHelper prefsHelper = new PrefsHelper(this);
        this.prefsData = prefsHelper;
        this.adManager = new InterstitialAdManager(this, prefsHelper);
        this.activityHelper = new ActivityHelper(this, 18);

        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.bio_recycler_view);
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));

        CallbackHelper callbackHelper = new CallbackHelper(this, 1);
        FancyFontAdapter fontPickerAdapter = new FancyFontAdapter();
        // The styles are copied into a LinkedList so the filter loop below can remove elements,
        // and shuffling gives a new order each time the screen is created.
        fontPickerAdapter.fonts = new LinkedList(Arrays.asList(FontManager.getFonts()));
        Collections.shuffle(fontPickerAdapter.fonts);
        getSharedPreferences("dualdesing_stylishkb_sharedpref", MODE_PRIVATE).edit();
        fontPickerAdapter.callback = callbackHelper;
        fontPickerAdapter.clickListener = new ActivityHelper(this, 18);

        // Styles of these types are not offered in the picker
        List<TextStyle> list = Arrays.asList(FontManager.getFonts());
        // The loop walks a separate list from FontManager, so removing items from the adapter's
        // list does not disturb it. List.remove drops the first element equal to the style, so
        // matching depends on the style's equals.
        for (TextStyle style : new LinkedList<TextStyle>(list)) {
            if (style instanceof BubbleStyle) {
                fontPickerAdapter.fonts.remove(style);
            }
            if (style instanceof RaysStyle) {
                fontPickerAdapter.fonts.remove(style);
            }
            if (style instanceof SkylineStyle) {
                fontPickerAdapter.fonts.remove(style);
            }
            if (style instanceof StrikethroughStyle) {
                fontPickerAdapter.fonts.remove(style);
            }
            if (style instanceof StrikethroughStyle) {
                fontPickerAdapter.fonts.remove(style);
            }
            if (style instanceof ArrowStyle) {
                fontPickerAdapter.fonts.remove(style);
            }
            if (style instanceof CoolStyle) {
                fontPickerAdapter.fonts.remove(style);
            }
            if (style instanceof SmileyStyle) {
                fontPickerAdapter.fonts.remove(style);
            }
        }
        this.adapter = fontPickerAdapter;
        this.recyclerView.setAdapter(fontPickerAdapter);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Both objects are created only when absent, so the same ones are reused across resumes,
        // while setupViews still runs on every resume.
        if (this.prefsData == null) {
            this.prefsData = new PrefsHelper(this);
        }
        if (this.nativeAdLoader == null) {
            this.nativeAdLoader = new FontRewardController(0);
        }
        this.nativeAdLoader.setupViews(this, this.prefsData);
        FancyFontAdapter fontPickerAdapter = this.adapter;
        if (fontPickerAdapter != null) {
            // Rebinds positions 0 through the item count so that rows pick up any state changed
            // while the screen was paused. With an empty list the range is empty and nothing is
            // rebound.
            fontPickerAdapter.notifyItemRangeChanged(0, fontPickerAdapter.getItemCount());
        }
    }
}
