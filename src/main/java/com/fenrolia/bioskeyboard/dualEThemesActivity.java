/*
 * Hosts three theme tabs in a ViewPager tied to a TabLayout: color themes, categories and
 * downloads. Each tab gets a custom inflated view with a localized title. The pager adapter is
 * filled first, and setupWithViewPager then creates the tabs that the custom-view loop decorates,
 * so the order of these steps matters. A back press shows an interstitial (flag
 * "IntersBackThemes_dual") and does not call super, and tab changes go to TabSelectionListener. A
 * banner loads only when the user is not ad-free and "BannerShownThemes" (default true) is set.
 */
package com.fenrolia.bioskeyboard;

import app.ads.BannerAd;
import app.ads.InterstitialAdManager;
import app.listeners.ActionClickListener;
import app.listeners.TabPagerAdapter;
import listeners.TabSelectionListener;

import themes.CategoriesFragment;
import themes.DownloadFragment;
import fragments.ThemePickerFragment;

import prefs.PrefsHelper;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public class dualEThemesActivity
         extends AppCompatActivity
{
         public static final int NO_VALUE = 0;
         /** Place of the tab selected last. */
         public static int selectedTheme;
         public PrefsHelper adHelper;
         public InterstitialAdManager interstitialAd;
         public TabLayout tabLayout;
         public ViewPager viewPager;
         /**
          * Three localized titles, whose order must match the order in which fragments are added
          * to the pager adapter. createTabView indexes this array by tab position.
          */
         public String[] tabTitles;


         /**
          * Inflates a tab view with no parent and gives it the selector background. It sets the
          * title at the given position in the selected text color. tabTitles must already be
          * filled, and the position must be below its length of 3.
          */
         public final View createTabView(int position)
         {
                  View tabView = LayoutInflater.from(this)
                           .inflate(R.layout.dual_tab_item,
                                    null);
                  ((LinearLayout)tabView.findViewById(R.id.tab_background))
                           .setBackgroundResource(
                                    R.drawable.dual_tab_selector_background);
                  TextView tabText = (TextView)tabView.findViewById(R.id.tab_text);
                  tabText.setText(this.tabTitles[position]);
                  tabText.setTextColor(getResources().getColor(R.color
                                                                        .tab_text_selected));
                  return tabView;
         }

         @Override
         public final void onBackPressed()
         {
                  // The "IntersBackThemes_dual" flag defaults to true. adHelper is assigned near
                  // the end of onCreate, before any back press can arrive.
                  this.interstitialAd.showInterstitial(
                           null, true,
                           this.adHelper.preferences.getBoolean("IntersBackThemes_dual",
                                                                true));
         }

         @Override
         public final void onCreate(Bundle savedInstanceState)
         {
                  super.onCreate(savedInstanceState);
                  setContentView(R.layout.dual_activity_themes);
                  ((ImageView)findViewById(R.id.back_arrow))
                           .setOnClickListener(new ActionClickListener(this, 3));
                  this.viewPager = (ViewPager)findViewById(R.id.viewPager);
                  // Index 0 is themes, 1 is categories and 2 is download, matching the fragments
                  // added at positions 0, 1 and 2 below.
                  String[] localStrings = new String[3];
                  localStrings[0] = getResources()
                           .getString(R.string.ThemesFragment);
                  localStrings[1] = getResources()
                           .getString(R.string.CategoriesFragment);
                  localStrings[2] = getResources()
                           .getString(R.string.DownloadFragment);
                  this.tabTitles = localStrings;
                  ViewPager viewPager = this.viewPager;
                  TabPagerAdapter pagerAdapter = new TabPagerAdapter(
                           getSupportFragmentManager());

                  pagerAdapter.fragments.add(new ThemePickerFragment());
                  // These fixed English titles are stored in the adapter. The labels the user sees
                  // come from tabTitles, through the custom views set below.
                  pagerAdapter.titles.add("Color Themes");

                  pagerAdapter.fragments.add(new CategoriesFragment());
                  pagerAdapter.titles.add("Categories");
                  pagerAdapter.fragments.add(new DownloadFragment());
                  pagerAdapter.titles.add("Download");
                  viewPager.setAdapter(pagerAdapter);
                  this.tabLayout = (TabLayout)findViewById(
                           R.id.tabLayout);
                  // This must follow setAdapter. It creates one tab per adapter page, so the loop
                  // below sees three tabs.
                  this.tabLayout.setupWithViewPager(this.viewPager);
                  // Built with its own PrefsHelper, because adHelper is not yet assigned at this
                  // point in onCreate.
                  this.interstitialAd = new InterstitialAdManager(this,
                                                           new PrefsHelper(this));

                  int i = 0;
                           // Example: with three pages, tabs 0, 1 and 2 get custom views showing
                           // tabTitles[0], [1] and [2].
                           while (i < this.tabLayout.getTabCount())
                  {
                           this.tabLayout.getTabAt(i)
                                    .setCustomView(createTabView(i));
                           i++;
                  }

                  // The first tab's view from the loop is replaced by a fresh one that only sets
                  // the title. The tab_background selector and selected text color that
                  // createTabView applies are not set here.
                  View tabView = LayoutInflater.from(this)
                           .inflate(R.layout.dual_tab_item,
                                    null);
                  ((TextView)tabView.findViewById(R.id.tab_text))
                           .setText(this.tabTitles[0]);
                  TabLayout.Tab tab = this.tabLayout.getTabAt(0);
                  tab.setIcon((Drawable)null);
                  tab.setCustomView(tabView);
                  // Selection changes for every tab go to one listener built with this activity
                  // and code 0.
                  this.tabLayout.addOnTabSelectedListener(new TabSelectionListener(this,
                                                          0));
                  // The early return skips the banner when the user is ad-free or
                  // "BannerShownThemes" is false.
                  this.adHelper = new PrefsHelper(this);
                  if (this.adHelper.isAdFree() ||
                           !this.adHelper.preferences.getBoolean("BannerShownThemes",
                                                                 true))
                           return;
                  new BannerAd().loadBanner(this);
         }
}
