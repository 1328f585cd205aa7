/*
 * Shows packs returned by FontManager.getAll() in a two-column grid. They come in a fresh random
 * order each time the screen is created, and only packs of twelve emoji and symbol types are kept.
 * The ActivityHolder adapter receives the pack list, the preference helper and a CallbackHelper
 * for item clicks. Each onResume builds a new FontRewardController for the screen and rebinds
 * every row. The refresh is skipped if onCreate has not set the adapter.
 */
package com.fenrolia.bioskeyboard;

import app.ads.FontRewardController;
import app.keyboard.picker.ActivityHolder;
import app.listeners.ActionClickListener;

import emoji.AnimalEmojis;
import emoji.ArrowSymbols;
import emoji.ChessSymbols;
import emoji.ColoredHeartEmojis;
import emoji.FaceEmojis;
import emoji.FoodEmojis;
import emoji.HandGestures;
import emoji.HeartSymbols;
import emoji.MiscSymbols;
import emoji.SportsEmojis;
import emoji.StarSymbols;
import emoji.TransportSymbols;

import prefs.PrefsHelper;

import app.fonts.FontManager;

import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.inputmethod.CallbackHelper;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class dualEMojiActivity
         extends AppCompatActivity
{
         /**
          * Used as the first position when all rows are rebound in onResume.
          */
         public static final int NO_VALUE = 0;
         /** Place in the grid of the pack tapped last. */
         public static int selectedEmoji;
         public FontRewardController nativeAd;
         public ActivityHolder emojiAdapter;
         public RecyclerView emojiList;
         public PrefsHelper adHelper;


         @Override
         public final void onCreate(Bundle savedInstanceState)
         {
                  super.onCreate(savedInstanceState);
                  setContentView(R.layout.dual_activity_emoji);
                  ((ImageView)findViewById(R.id.back_arrow))
                           .setOnClickListener(new ActionClickListener(this, 2));
                  this.adHelper = new PrefsHelper(this);
                  PreferenceManager.getDefaultSharedPreferences(this);
                  this.emojiList = (RecyclerView)findViewById(R.id.emoji_list);
                  this.emojiList.setLayoutManager(new GridLayoutManager(this, 2));
                  PrefsHelper prefsHelper = this.adHelper;
                  // The callback object is built with this activity and code 4 and given to the
                  // adapter, which reports pack clicks through it.
                  CallbackHelper emojiClickListener = new CallbackHelper(this, 4);
                  ActivityHolder adapter = new ActivityHolder();
                  List dualStylishEmojis = Arrays.asList(FontManager.getAll());
                  // The array is copied into a LinkedList that the adapter owns, then shuffled in
                  // place. The filter below removes from this shuffled list, so the kept packs
                  // stay in random order.
                  Collections.shuffle(adapter.emojis = new LinkedList(dualStylishEmojis));
                  adapter.preferenceHelper = prefsHelper;
                  adapter.emojiClickListener = emojiClickListener;
                  PreferenceManager.getDefaultSharedPreferences(this);
                  // getAll() is fetched again only to drive the loop, and the loop walks a copy of
                  // it. Removals happen on adapter.emojis, a separate list, so the loop never
                  // changes the list it is iterating.
                  dualStylishEmojis = Arrays.asList(
                           FontManager.getAll());
                  // Keep only the supported emoji groups
                  for (Object dualStylishEmoji :
                           new LinkedList(dualStylishEmojis))
                  {
                           // Any pack whose class is none of the twelve listed types is dropped.
                           // remove(Object) takes out the first element equal to it, and does
                           // nothing if none matches.
                           if (!(dualStylishEmoji instanceof HeartSymbols || dualStylishEmoji instanceof FaceEmojis ||
                                    dualStylishEmoji instanceof AnimalEmojis || dualStylishEmoji instanceof FoodEmojis ||
                                    dualStylishEmoji instanceof HandGestures || dualStylishEmoji instanceof SportsEmojis ||
                                    dualStylishEmoji instanceof ArrowSymbols || dualStylishEmoji instanceof StarSymbols ||
                                    dualStylishEmoji instanceof ColoredHeartEmojis || dualStylishEmoji instanceof MiscSymbols ||
                                    dualStylishEmoji instanceof TransportSymbols || dualStylishEmoji instanceof ChessSymbols))
                           {
                                    adapter.emojis.remove(dualStylishEmoji);
                           }
                  }
                  this.emojiAdapter = adapter;
                  this.emojiList.setAdapter(adapter);
         }

         @Override
         public final void onResume()
         {
                  super.onResume();
                  // onCreate normally sets adHelper first. This rebuilds the helper only when it
                  // is missing, so the controller below never gets null.
                  if (this.adHelper == null)
                           this.adHelper = new PrefsHelper(this);
                  // A new controller, built with 0, replaces the previous one on every resume and
                  // then binds its views to this activity.
                  this.nativeAd = new FontRewardController(0);
                  this.nativeAd.setupViews(this, this.adHelper);
                  ActivityHolder activityHolder = this.emojiAdapter;
                  // Rebinds rows from position 0 through getItemCount(), so each row redraws with
                  // the current state from the adapter's preference helper.
                  if (activityHolder != null)
                           activityHolder.notifyItemRangeChanged(NO_VALUE,
                                                                 activityHolder.getItemCount());
         }
}
