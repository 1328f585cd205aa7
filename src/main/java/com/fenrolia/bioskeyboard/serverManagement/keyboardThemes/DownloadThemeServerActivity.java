/*
 * Shows one keyboard theme from the server, downloads its pictures, saves it and hands it to the
 * keyboard. onCreate loads the saved theme list under the key held in the SavedThemeListKey
 * preference. It looks up the theme id, built from the static themeIdPrefix and themeIdSuffix, and
 * labels the button apply, download or unlock. startDownload starts image tasks and counts
 * finished steps through updateDownloadProgress. These methods share the static picture strings,
 * the progress counter and the model, and the final step stores the model in the list and the
 * database. Once the theme is saved, openKeyboardActivity writes its pictures and colour into
 * preferences and opens a keyboard setup screen.
 */
package com.fenrolia.bioskeyboard.serverManagement.keyboardThemes;

import prefs.PrefsHelper;
import settings.ThemeSettings;

import app.rewarded.RewardedAdManager;

import kotlin.jvm.internal.Intrinsics;

import app.ads.BannerAd;
import app.keyboard.theme.RewardedAdDismissCallback;
import app.keyboard.theme.ThemeAdClickListener;
import app.keyboard.theme.ThemeDownloadArgs;
import app.listeners.ActionClickListener;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;

import com.bumptech.glide.EventLogger;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.activate.ActivateKeyboardActivity;
import com.fenrolia.bioskeyboard.activate.ReadyKeyboardActivity;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.SingleServerThemeModel;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.TinyDB;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;

import unnamed.ThemeImageDownloadTask;

public final class DownloadThemeServerActivity extends AppCompatActivity {
    /**
     * Created in onCreate with its loaded flag cleared and asked to load an ad straight away; no
     * other method shown here reads it.
     */
    public RewardedAdManager adManager;
    /**
     * True once the theme is in the saved list, either from the lookup in onCreate or after a
     * finished download; startDownload then skips downloading and goes straight to
     * openKeyboardActivity.
     */
    public boolean downloaded;
    /**
     * True only when the SavedThemeListKey preference holds exactly diy_themesbg; it switches the
     * preview image, the download path and the completion rule in updateDownloadProgress.
     */
    public boolean isDiyTheme;
    public AppCompatButton btnDownloadTheme;
    public ImageView thumbnailView;
    public LinearProgressIndicator progressDownloading;
    public MaterialCardView cardDownloading;
    public TextView downloadingText;
    public PrefsHelper sharedPrefs;
    public TinyDB tinyDB;
    public SingleServerThemeModel singleThemeModel;
    /**
     * Progress percent built in steps of 35; only downloadFailed sets it back to 0, so each new
     * attempt starts from whatever that reset leaves.
     */
    public int downloadProgress;
    /**
     * Static picture strings shared with the download code; they hold "no" until set. onCreate
     * resets them because statics outlive one activity, and a matching saved theme fills them.
     */
    public static String backgroundByteArray = "no";
    public static String buttonByteArray = "no";
    /**
     * Colour for the key text; it stays -1 until a matching saved theme or the parsed colour
     * string supplies one.
     */
    public int themeColor = -1;
    /**
     * These static theme fields are never assigned in this class, yet onCreate, startDownload and
     * updateDownloadProgress read them, so they must hold the chosen theme before the activity is
     * created. The id is the prefix followed by the suffix, so prefix "abc" with suffix 7 gives
     * "abc7", and an unset pair gives "nullnull".
     */
    public static String themeIdPrefix;
    public static Integer themeIdSuffix;
    public static String themeColorString;
    public static String backgroundUrl;
    public static String buttonUrl;
    public static String thumbnailUrl;
    /**
     * Static saved list, replaced on each onCreate; updateDownloadProgress appends to it and
     * writes it back, so it must be loaded before any download completes.
     */
    public static ArrayList savedServerThemesList;
    /**
     * Always compared with Intrinsics.areEqual, so a null value behaves the same as false.
     */
    public static Boolean isPremiumUser;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_download_theme_server);
        // Each view is looked up and checked at once, so a layout missing one of these ids fails
        // here with a named error rather than later.
        View findViewById = this.findViewById(R.id.imgThumbServer);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.thumbnailView = (ImageView) findViewById;
        findViewById = this.findViewById(R.id.pbDownloading);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.progressDownloading = (LinearProgressIndicator) findViewById;
        findViewById = this.findViewById(R.id.cvDownloading);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.cardDownloading = (MaterialCardView) findViewById;
        findViewById = this.findViewById(R.id.tvDownloading);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.downloadingText = (TextView) findViewById;
        findViewById = this.findViewById(R.id.btnDownload);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.btnDownloadTheme = (AppCompatButton) findViewById;
        AppCompatButton downloadButton = this.btnDownloadTheme;
        if (downloadButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
            throw null;
        } else {
            downloadButton.setOnClickListener(new ActionClickListener(this, 4));
            this.tinyDB = new TinyDB(this);
            this.sharedPrefs = new PrefsHelper(this);
            this.singleThemeModel = new SingleServerThemeModel();
            // Clears the shared picture strings so a theme opened earlier does not carry its
            // pictures into this one; a matching saved theme below overwrites them again.
            backgroundByteArray = "no";
            buttonByteArray = "no";
            RewardedAdManager rewardedAdManager = new RewardedAdManager();
            rewardedAdManager.isAdLoaded = false;
            this.adManager = rewardedAdManager;
            rewardedAdManager.loadAd(this);
            PrefsHelper prefs = this.sharedPrefs;
            if (prefs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                throw null;
            } else {
                // The same preference both selects the list key and sets the mode; when it is
                // unset, the default saved_server_list is used and DIY mode is off.
                this.isDiyTheme = prefs.preferences.getString("SavedThemeListKey", "saved_server_list").equals("diy_themesbg");
                TinyDB db = this.tinyDB;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                    throw null;
                } else {
                    PrefsHelper listPrefs = this.sharedPrefs;
                    if (listPrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                        throw null;
                    } else {
                        // Loads the saved themes stored under that key as SingleServerThemeModel
                        // items; the result replaces the static list every time the screen opens.
                        ArrayList savedList = db.getSavedServerThemesList(listPrefs.preferences.getString("SavedThemeListKey", "saved_server_list"), SingleServerThemeModel.class);
                        Intrinsics.checkNotNullExpressionValue(savedList, "getSavedServerThemesList(...)");
                        savedServerThemesList = savedList;
                        String themeId = themeIdPrefix + themeIdSuffix;
                        ArrayList themeList = savedServerThemesList;
                        if (themeList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("savedServerThemesList");
                            throw null;
                        } else {
                            int size = themeList.size();
                            int index = 0;

                            // Look for this theme among the already saved ones
                            boolean found;
                            // Linear search by id that stops at the first match; an empty list, or
                            // one without the id, leaves found false.
                            while (true) {
                                if (index >= size) {
                                    found = false;
                                    break;
                                }

                                ArrayList themes = savedServerThemesList;
                                if (themes == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("savedServerThemesList");
                                    throw null;
                                }

                                // On a match, the stored button and background strings and the
                                // colour are reused, so applying the theme needs no new download.
                                if (((SingleServerThemeModel) themes.get(index)).getThemeId().equals(themeId)) {
                                    themes = savedServerThemesList;
                                    if (themes == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("savedServerThemesList");
                                        throw null;
                                    }

                                    String byteArray = ((SingleServerThemeModel) themes.get(index)).getThemeByteArrayButton();
                                    Intrinsics.checkNotNullExpressionValue(byteArray, "getThemeByteArrayButton(...)");
                                    buttonByteArray = byteArray;
                                    themes = savedServerThemesList;
                                    if (themes == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("savedServerThemesList");
                                        throw null;
                                    }

                                    byteArray = ((SingleServerThemeModel) themes.get(index)).getThemeByteArrayBackground();
                                    Intrinsics.checkNotNullExpressionValue(byteArray, "getThemeByteArrayBackground(...)");
                                    backgroundByteArray = byteArray;
                                    themes = savedServerThemesList;
                                    if (themes == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("savedServerThemesList");
                                        throw null;
                                    }

                                    this.themeColor = ((SingleServerThemeModel) themes.get(index)).getThemecolorCode();
                                    AppCompatButton foundButton = this.btnDownloadTheme;
                                    if (foundButton == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                                        throw null;
                                    }

                                    foundButton.setText(this.getResources().getString(R.string.theme_apply));
                                    found = true;
                                    break;
                                }

                                ++index;
                            }

                            // This flag decides what startDownload does later: true sends it
                            // straight to openKeyboardActivity.
                            this.downloaded = found;
                            if (found) {
                                downloadButton = this.btnDownloadTheme;
                                if (downloadButton == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                                    throw null;
                                }

                                downloadButton.setText(this.getResources().getString(R.string.theme_apply));
                            } else {
                                prefs = this.sharedPrefs;
                                if (prefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                                    throw null;
                                }

                                AppCompatButton button;
                                // Label for a theme that is not yet saved. If prefs.isPremium() is
                                // true, the button reads download. Otherwise a true isPremiumUser
                                // gives unlock. Otherwise the RewardedKbTheme flag decides: true,
                                // which is also the value when it is unset, gives unlock, and
                                // false gives download.
                                if (prefs.isPremium()) {
                                    button = this.btnDownloadTheme;
                                    if (button == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                                        throw null;
                                    }

                                    button.setText(this.getResources().getString(R.string.theme_download));
                                } else if (Intrinsics.areEqual(isPremiumUser, true)) {
                                    button = this.btnDownloadTheme;
                                    if (button == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                                        throw null;
                                    }

                                    button.setText(this.getResources().getString(R.string.theme_unlock));
                                } else {
                                    prefs = this.sharedPrefs;
                                    if (prefs == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                                        throw null;
                                    }

                                    if (!prefs.preferences.getBoolean("RewardedKbTheme", true)) {
                                        button = this.btnDownloadTheme;
                                        if (button == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                                            throw null;
                                        }

                                        button.setText(this.getResources().getString(R.string.theme_download));
                                    } else {
                                        button = this.btnDownloadTheme;
                                        if (button == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                                            throw null;
                                        }

                                        button.setText(this.getResources().getString(R.string.theme_unlock));
                                    }
                                }
                            }

                            boolean diyTheme = this.isDiyTheme;
                            // DIY themes preview their thumbnail URL and server themes their
                            // background URL; showAdDialog makes the same choice for its image.
                            if (diyTheme) {
                                ImageView thumbnail = this.thumbnailView;
                                if (thumbnail == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgThumbServer");
                                    throw null;
                                }

                                RequestBuilder thumbnailRequest = Glide.with(thumbnail).load(thumbnailUrl);
                                ImageView thumbnailTarget = this.thumbnailView;
                                if (thumbnailTarget == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgThumbServer");
                                    throw null;
                                }

                                thumbnailRequest.into(thumbnailTarget);
                            } else {
                                ImageView thumbnail = this.thumbnailView;
                                if (thumbnail == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgThumbServer");
                                    throw null;
                                }

                                RequestBuilder backgroundRequest = Glide.with(thumbnail).load(backgroundUrl);
                                ImageView backgroundTarget = this.thumbnailView;
                                if (backgroundTarget == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("imgThumbServer");
                                    throw null;
                                }

                                backgroundRequest.into(backgroundTarget);
                            }

                            // The banner loads only when prefs.isPremium() is false and the
                            // BannerKbTheme flag is on, which it is when unset.
                            PrefsHelper bannerPrefs = this.sharedPrefs;
                            if (bannerPrefs == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                                throw null;
                            } else if (!bannerPrefs.isPremium()) {
                                bannerPrefs = this.sharedPrefs;
                                if (bannerPrefs == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                                    throw null;
                                } else {
                                    if (bannerPrefs.preferences.getBoolean("BannerKbTheme", true)) {
                                        new BannerAd().loadBanner(this);
                                    }

                                }
                            }

                            EventLogger.logEvent(this, "DownloadThemeServerActivity", "iamin", "onCreate");
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds and shows the unlock dialog with the theme preview. Both buttons get a
     * ThemeAdClickListener built on the same dialog and the same RewardedAdDismissCallback bound
     * to this activity, and only the last argument tells them apart.
     */
    public final void showAdDialog() {
        EventLogger.logEvent(this, "DownloadThemeServerActivity", "manageAdDg", "Entered");
        // isDiyTheme and the static isPremiumUser are read once, before the dialog is built, so
        // later changes do not affect this dialog.
        Boolean diyTheme = this.isDiyTheme;
        Boolean premiumUser = isPremiumUser;
        RewardedAdDismissCallback adCallback = new RewardedAdDismissCallback(this);
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        // A colour of 0 is fully transparent, so only the inflated layout is drawn and not the
        // default dialog background.
        window.setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(R.layout.dialog_unlock_theme);
        dialog.show();
        TextView titleText = (TextView) dialog.findViewById(R.id.tvAppName);
        ImageView adImage = (ImageView) dialog.findViewById(R.id.imgAdImage);
        View watchAdButton = dialog.findViewById(R.id.btnWatchAd);
        View cancelButton = dialog.findViewById(R.id.btnCancel);
        RequestBuilder request;
        // A null isDiyTheme cannot occur because it is boxed from a boolean; areEqual keeps the
        // check null-tolerant anyway.
        if (Intrinsics.areEqual(diyTheme, true)) {
            request = Glide.with(adImage).load(thumbnailUrl);
        } else {
            request = Glide.with(adImage).load(backgroundUrl);
        }

        request.into(adImage);
        // The root view of the layout gets its own ActionClickListener on the dialog, separate
        // from the two buttons.
        dialog.findViewById(R.id.main).setOnClickListener(new ActionClickListener(dialog, 5));
        watchAdButton.setOnClickListener(new ThemeAdClickListener(dialog, adCallback, 1));
        cancelButton.setOnClickListener(new ThemeAdClickListener(dialog, adCallback, 0));
        // When isPremiumUser is true, the cancel button is removed from the layout and the title
        // switches to the premium text.
        if (Intrinsics.areEqual(premiumUser, true)) {
            cancelButton.setVisibility(View.GONE);
            titleText.setText(this.getResources().getString(R.string.theme_premium_title));
        }

    }

    /**
     * Applies an already saved theme at once. Otherwise it hides the button behind the progress
     * card and starts picture tasks, whose steps are counted in downloadProgress.
     */
    public final void startDownload() {
        if (this.downloaded) {
            this.openKeyboardActivity();
        } else {
            AppCompatButton downloadButton = this.btnDownloadTheme;
            if (downloadButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                throw null;
            }

            downloadButton.setVisibility(View.INVISIBLE);
            MaterialCardView downloadingCard = this.cardDownloading;
            if (downloadingCard == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cvDownloading");
                throw null;
            }

            downloadingCard.setVisibility(View.VISIBLE);
            // The DIY path adds its first 35 step itself without calling updateDownloadProgress,
            // so nothing completes here. Completion waits for a later updateDownloadProgress call,
            // where isDiyTheme makes any call finish.
            if (this.isDiyTheme) {
                downloadProgress = downloadProgress + 35;
                LinearProgressIndicator progressIndicator = this.progressDownloading;
                if (progressIndicator == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("pbDownloading");
                    throw null;
                }

                progressIndicator.setProgress(downloadProgress);
                TextView progressText = this.downloadingText;
                if (progressText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDownloading");
                    throw null;
                }

                progressText.setText(downloadProgress + " %");
                SingleServerThemeModel themeModel = this.singleThemeModel;
                if (themeModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("singleThemeModle");
                    throw null;
                }

                // Only the button string is copied into the model before the single task starts.
                // With a null thumbnail URL no task starts, and the card stays at 35 %.
                themeModel.setThemeByteArrayButton(buttonByteArray);
                String thumbnail = thumbnailUrl;
                if (thumbnail != null) {
                    (new ThemeImageDownloadTask(thumbnail, new ThemeDownloadArgs(this, 1))).execute(new Void[0]);
                }
            } else {
                // Server themes start up to three tasks, for button, background and thumbnail. A
                // null URL skips that task and counts its progress step at once, a missing button
                // or background kept as "no".
                String url = buttonUrl;
                unnamed.ThemeImageDownloadTask backgroundTask = null;
                unnamed.ThemeImageDownloadTask buttonTask;
                if (url != null) {
                    buttonTask = new ThemeImageDownloadTask(url, new ThemeDownloadArgs(this, 0));
                } else {
                    buttonTask = null;
                }

                // Each null URL counts its step synchronously. If all three URLs are null, the
                // calls reach 35, 70 and 105 one after another, so the theme is saved at once with
                // the picture strings still at their current values.
                if (buttonTask != null) {
                    buttonTask.execute(new Void[0]);
                } else {
                    // Without a button task, the model takes the current buttonByteArray, which
                    // onCreate left at "no" unless something else set it since.
                    this.singleThemeModel.setThemeByteArrayButton(buttonByteArray);
                    this.updateDownloadProgress();
                }

                url = backgroundUrl;
                if (url != null) {
                    backgroundTask = new ThemeImageDownloadTask(url, new ThemeDownloadArgs(this, 1));
                }

                if (backgroundTask != null) {
                    backgroundTask.execute(new Void[0]);
                } else {
                    // Likewise, a missing background task stores the current backgroundByteArray
                    // in the model.
                    this.singleThemeModel.setThemeByteArrayBackground(backgroundByteArray);
                    this.updateDownloadProgress();
                }

                url = thumbnailUrl;
                if (url != null) {
                    (new ThemeImageDownloadTask(url, new ThemeDownloadArgs(this, 2))).execute(new Void[0]);
                } else {
                    // A missing thumbnail only counts a step; no model field is set for it here.
                    this.updateDownloadProgress();
                }

            }
        }
    }

    /**
     * Counts one finished step. Each step adds 35, so a server theme shows 35 % and then 70 %, and
     * finishes on the third call at 105. That is at least 90, so it is shown as 100 %. A DIY theme
     * finishes on any call, because isDiyTheme alone satisfies the completion check.
     */
    public final void updateDownloadProgress() {
        downloadProgress = downloadProgress + 35;
        LinearProgressIndicator progressIndicator = this.progressDownloading;
        if (progressIndicator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("pbDownloading");
            throw null;
        } else {
            progressIndicator.setProgress(downloadProgress);
            TextView progressText = this.downloadingText;
            if (progressText == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDownloading");
                throw null;
            } else {
                progressText.setText(downloadProgress + " %");
                // From 50 onward, which first happens at the second step with 70, the percent
                // label switches to the server_tab_unselected_text colour.
                if (downloadProgress >= 50) {
                    TextView colorText = this.downloadingText;
                    if (colorText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDownloading");
                        throw null;
                    }

                    colorText.setTextColor(this.getResources().getColor(R.color.server_tab_unselected_text));
                }

                // Download complete: save the theme to the stored list
                if (downloadProgress >= 90 || this.isDiyTheme) {
                    LinearProgressIndicator finishedIndicator = this.progressDownloading;
                    if (finishedIndicator == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pbDownloading");
                        throw null;
                    }

                    finishedIndicator.setProgress(100);
                    TextView finishedText = this.downloadingText;
                    if (finishedText == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvDownloading");
                        throw null;
                    }

                    finishedText.setText("100 %");
                    SingleServerThemeModel themeModel = this.singleThemeModel;
                    if (themeModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singleThemeModle");
                        throw null;
                    }

                    // The id has the same prefix-plus-suffix form as the lookup in onCreate, so
                    // the next time this theme opens, it is found and shows apply.
                    themeModel.setThemeId(themeIdPrefix + themeIdSuffix);

                    // If Color.parseColor rejects the string, or anything else throws here, the
                    // colour falls back to #ffffff. The result goes into both this field and the
                    // model, and openKeyboardActivity stores it later.
                    try {
                        this.themeColor = Color.parseColor(themeColorString);
                        SingleServerThemeModel colorModel = this.singleThemeModel;
                        if (colorModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("singleThemeModle");
                            throw null;
                        }

                        colorModel.setThemecolorCode(this.themeColor);
                    } catch (Exception e) {
                        this.themeColor = Color.parseColor("#ffffff");
                        SingleServerThemeModel fallbackModel = this.singleThemeModel;
                        if (fallbackModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("singleThemeModle");
                            throw null;
                        }

                        fallbackModel.setThemecolorCode(this.themeColor);
                    }

                    ArrayList themes = savedServerThemesList;
                    if (themes == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savedServerThemesList");
                        throw null;
                    }

                    SingleServerThemeModel newModel = this.singleThemeModel;
                    if (newModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("singleThemeModle");
                        throw null;
                    }

                    // The model is appended as is, with no id check here. The whole list is then
                    // written back under the same preference key that onCreate loaded it from.
                    themes.add(newModel);
                    TinyDB db = this.tinyDB;
                    if (db == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tinyDB");
                        throw null;
                    }

                    PrefsHelper prefs = this.sharedPrefs;
                    if (prefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                        throw null;
                    }

                    String listKey = prefs.preferences.getString("SavedThemeListKey", "saved_server_list");
                    ArrayList savedList = savedServerThemesList;
                    if (savedList == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("savedServerThemesList");
                        throw null;
                    }

                    db.putSavedServerThemesList(listKey, savedList);
                    Log.i("imaintsd", "bytearray addDataToList =  ");
                    AppCompatButton downloadButton = this.btnDownloadTheme;
                    if (downloadButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                        throw null;
                    }

                    // Setting the apply label and downloaded means the next startDownload call
                    // goes to openKeyboardActivity instead of downloading again. The card is then
                    // hidden and the button shown.
                    downloadButton.setText(this.getResources().getString(R.string.theme_apply));
                    this.downloaded = true;
                    downloadButton = this.btnDownloadTheme;
                    if (downloadButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("btnDownloadTheme");
                        throw null;
                    }

                    downloadButton.setVisibility(View.VISIBLE);
                    MaterialCardView downloadingCard = this.cardDownloading;
                    if (downloadingCard == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("cvDownloading");
                        throw null;
                    }

                    downloadingCard.setVisibility(View.GONE);
                }

            }
        }
    }

    /** A picture failed to download: the button comes back for another try, the steps from 0. */
    public final void downloadFailed() {
        // Resetting matters because steps accumulate. After one step at 35, a retry without this
        // reset would reach 70 and then 105, and would finish after only two of its three steps.
        downloadProgress = 0;
        cardDownloading.setVisibility(View.GONE);
        btnDownloadTheme.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the theme into preferences and then leaves this screen or opens the next one. commit
     * writes synchronously, so the values are stored before the next activity starts.
     */
    public final void openKeyboardActivity() {
        Intent intent;
        PrefsHelper prefs = this.sharedPrefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
            throw null;
        } else {
            SharedPreferences.Editor imageEditor = prefs.editor;
            // The background string is stored as Image_Path for both DIY and server themes; the
            // button string and colour below are stored only for server themes.
            imageEditor.putString("Image_Path", backgroundByteArray);
            imageEditor.commit();
            // The keyboard shows a picked colour or asset theme ("THEME") before a downloaded one.
            ThemeSettings.prefs.edit().remove("THEME").apply();
            // DIY themes simply close this screen once the background is stored.
            if (!this.isDiyTheme) {
                boolean keyboardSelected;
                String inputMethod;
                String packageName;
                ComponentName componentName;
                // Is this keyboard the current default input method?
                checkInputMethod:
                {
                    inputMethod = Settings.Secure.getString(this.getContentResolver(), "default_input_method");
                    packageName = this.getPackageName();
                    Log.e("keyboard", inputMethod + " : " + packageName);
                    // An empty or unset default input method counts as not selected. Otherwise the
                    // flattened component name is parsed, and only its package is compared with
                    // this app's package.
                    if (!TextUtils.isEmpty(inputMethod)) {
                        componentName = ComponentName.unflattenFromString(inputMethod);
                        Intrinsics.checkNotNull(componentName);
                        if (componentName.getPackageName().equals(packageName)) {
                            keyboardSelected = true;
                            break checkInputMethod;
                        }
                    }

                    keyboardSelected = false;
                }

                PrefsHelper themePrefs = this.sharedPrefs;
                if (themePrefs == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                    throw null;
                } else {
                    SharedPreferences.Editor buttonEditor = themePrefs.editor;
                    // The button picture string and the text colour come from either the matched
                    // saved theme or the finished download.
                    buttonEditor.putString("ThemeBtnByteArray", buttonByteArray);
                    buttonEditor.commit();
                    themePrefs = this.sharedPrefs;
                    if (themePrefs == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                        throw null;
                    } else {
                        SharedPreferences.Editor colorEditor = themePrefs.editor;
                        colorEditor.putInt("KbThemeBtnTxtColor", this.themeColor);
                        colorEditor.commit();
                        // If the keyboard is already the default, the ready screen opens and this
                        // activity finishes. Otherwise the activation screen opens and this
                        // activity stays on the back stack beneath it.
                        if (keyboardSelected) {
                            intent = new Intent(this, ReadyKeyboardActivity.class);
                        } else {
                            intent = new Intent(this, ActivateKeyboardActivity.class);
                        }
                        safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(this, intent);
                        if (keyboardSelected) {
                            this.finish();
                        }
                    }
                }
            } else {
                this.finish();
            }

        }
    }

    /**
     * Logs the call through the SafeDK Logger and then starts the activity; a null intent is
     * skipped and nothing is started.
     */
    public static void safedk_Context_startActivity_97cb3195734cf5c9cc3418feeafa6dd6(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            context.startActivity(intent);
        }
    }

    /**
     * Each lifecycle override calls the superclass first and then logs an event named after the
     * callback.
     */
    @Override
    public final void onPause() {
        super.onPause();
        EventLogger.logEvent(this, "DownloadThemeServerActivity", "onPause", "calledc");
    }

    @Override
    public final void onResume() {
        super.onResume();
        EventLogger.logEvent(this, "DownloadThemeServerActivity", "onResume", "calledc");
    }

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        EventLogger.logEvent(this, "DownloadThemeServerActivity", "onBackPressed", "calledc");
    }
}
