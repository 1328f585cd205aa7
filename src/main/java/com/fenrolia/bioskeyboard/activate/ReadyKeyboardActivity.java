/*
 * Shows a screen with a focused text field and a header whose text is painted with a bitmap
 * shader, and controls how the back button leaves it. The locale comes from a stored preference
 * before the activity is created, and falls back to the device language. Back presses share the
 * static ActivateKeyboardActivity.tryingKbFirst flag with the rating prompt. While "RatingDone" is
 * unset, the first press shows the prompt instead of closing, and the next press clears the flag
 * and finishes. Once rating is done, a press with the flag clear finishes at once. PrivacyRead
 * shows an interstitial, with a flag read from preferences.
 */
package com.fenrolia.bioskeyboard.activate;

import app.ads.InterstitialAdManager;

import prefs.PrefsHelper;

import locale.Preconditions;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.media.DelayedStep;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrolia.bioskeyboard.R;

import java.util.Locale;

import rating.RatingHelper;

public class ReadyKeyboardActivity
         extends AppCompatActivity
{
         /**
          * Set to true just before the rating prompt is shown from a back press; this class never
          * reads or clears it.
          */
         public static boolean ratingPending;
         public PrefsHelper adHelper;
         public InterstitialAdManager interstitialAd;
         public TextView headerText;


         /**
          * Passes the "IntersReadyKbSkip_dual" preference, default true, as the third argument, so
          * the value can be changed without changing the code.
          */
         public void PrivacyRead(View view)
         {
                  this.interstitialAd.showInterstitial(
                           null, true,
                           this.adHelper.preferences.getBoolean("IntersReadyKbSkip_dual",
                                                                true));
         }

         @Override
         public final void attachBaseContext(Context context)
         {
                  String language = Locale.getDefault()
                           .getLanguage();
                  // The locale has to be applied before super.attachBaseContext, so the activity's
                  // resources resolve in the chosen language. If nothing is stored, the device
                  // language code returned by Locale.getDefault() is used.
                  context = Preconditions.applyLocale(
                           context,
                           PreferenceManager.getDefaultSharedPreferences(context)
                                    .getString("Locale.Helper.Selected.dual_stylishkb", language));
                  super.attachBaseContext(context);
         }

         @Override
         public final void onBackPressed()
         {
                  // A press with the flag set (for example the one after the rating prompt set it)
                  // only clears it and then reaches finish() below.
                  if (ActivateKeyboardActivity.tryingKbFirst)
                  {
                           ActivateKeyboardActivity.tryingKbFirst = false;
                  }

                  else if (!this.adHelper.preferences.getBoolean("RatingDone", false))
                  {
                           // The return keeps this press from finishing. Setting tryingKbFirst
                           // means the next back press takes the first branch and closes the
                           // screen.
                           ratingPending = true;
                           ActivateKeyboardActivity.tryingKbFirst = true;
                           RatingHelper.showRating(this);
                           return;
                  }

                  finish();
         }

         @Override
         public final void onCreate(Bundle savedInstanceState)
         {
                  super.onCreate(savedInstanceState);
                  setContentView(R.layout.dual_activity_ready_kb);
                  EditText editText = (EditText)findViewById(R.id.editText);
                  editText.requestFocus();

                  // adHelper has to exist before the interstitial manager, which is built from it
                  // and whose preferences PrivacyRead and onBackPressed read.
                  this.adHelper = new PrefsHelper(this);
                  this.interstitialAd = new InterstitialAdManager(this, this.adHelper);
                  this.headerText = (TextView)findViewById(R.id.head_text);
                  Bitmap mylogo = BitmapFactory.decodeResource(this.getResources(), R.drawable.dual_text_bg);
                  // CLAMP stretches the bitmap's edge pixels horizontally past its width, while
                  // REPEAT tiles it vertically behind the header glyphs.
                  Shader shader = new BitmapShader(mylogo, Shader.TileMode.CLAMP, Shader.TileMode.REPEAT);
                  headerText.getPaint().setShader(shader);
                  Handler handler = new Handler();
                  // The step runs 200 ms later on this thread's looper, after the layout has had a
                  // pass, and receives the edit text that was just given focus.
                  handler.postDelayed(new DelayedStep(8, this, editText), 200);
         }
}
