/*
 * Splash screen that prepares ads and remote settings before the user may continue. onCreate
 * registers the font style preference keys and leaves the start button dim and disabled. It then
 * requests consent information and starts the ad SDK once ads may be requested. Next it sets up
 * Firebase Remote Config with fetch settings, bundled XML defaults and a fetch chain that ends in
 * a completion listener scoped to this activity, and it starts the themes API call when the device
 * is online. setValuesFromServer copies the config values into stored preferences read by other
 * screens and, when allowed, creates the app-open ad manager.
 */
package com.fenrolia.bioskeyboard;

import config.FetchCallable;
import config.FetchSuccessHandler;
import config.RemoteConfig;
import config.RemoteConfigProvider;

import configcache.ConfigBundle;
import configcache.ConfigCacheManager;
import configcache.ConfigFetcher;
import configcache.ConfigMetadata;
import configcache.ConfigSnapshot;

import builders.ConfigBundleBuilder;

import app.ads.InterstitialAdManager;
import app.ads.AppOpenManager;

import emoji.EmojiPack;
import emoji.StarSymbols;

import prefs.PrefsHelper;

import app.fancy.AlphabetStyle;
import app.fancy.ArrowStyle;
import fancy.BubbleStyle;
import app.fancy.CoolStyle;
import app.fancy.FontStyle;
import app.fancy.RaysStyle;
import app.fancy.SkylineStyle;
import app.fancy.SmileyStyle;
import app.fancy.StrikethroughStyle;

import app.listeners.AdsInitListener;
import app.listeners.CodecFeatureHelper;
import app.listeners.GenericClickListener;

import app.tasks.MultiTypeAdapter;
import app.network.CompositeHandler;
import network.NetworkChecker;

import consent.ConsentRequest;
import consentflow.AdCallbackRunnable;
import core.ComponentApp;
import concurrent.DirectExecutor;
import settings.ConfigSettings;
import fetch.FetchTaskCallable;
import kotlin.jvm.internal.Intrinsics;

import request.RequestBuilder;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Shader;
import android.os.Bundle;
import android.support.v4.media.ActivityHelper;
import android.util.Log;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.view.inputmethod.CallbackHelper;
import androidx.privacysandbox.ads.adservices.java.internal.ConsentListener;

import com.bumptech.glide.EventLogger;
import com.fenrolia.bioskeyboard.dualService.dualDesignKeyboardService;
import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardThemesRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.ConsentInfoClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParserException;

public class SplashActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAG = 0x0;

    public AdCallbackRunnable consentManager;
    public PrefsHelper prefsData;

    public InterstitialAdManager adManager;
    public TextView startButton;

    /**
     * getAndSet lets initMobileAds run its body only once per activity instance, even if the
     * consent code calls it again.
     */
    public final AtomicBoolean adsInitStarted = new AtomicBoolean(false);

    /**
     * Set from the inapp_splash key in setValuesFromServer, and false until then.
     */
    public boolean showInApp = false;

    public RemoteConfig remoteConfig;

    public final void initMobileAds() {
        if (adsInitStarted.getAndSet(true)) {
            return;
        }
        Log.i("iaminad", "initializeMobileAdsSdk() called ");
        believe.cht.fadeintextview.TextView textView = findViewById(R.id.typeWriterTextView);
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.types);
        // The shader stretches the drawable's edge pixels horizontally and tiles the image
        // vertically. The title text is painted with the image instead of a flat colour.
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.REPEAT);
        textView.getPaint().setShader(shader);
        textView.setListener(new MultiTypeAdapter(this, 14));
        textView.setLetterDuration(200);
        textView.setText(getResources().getString(R.string.app_name));
        // The SDK starts only after the title animation is set up, and AdsInitListener receives
        // the completion callback.
        MobileAds.initialize(this, new AdsInitListener(this));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.dark_green));
        this.prefsData = new PrefsHelper(this);
        this.startButton = (TextView) findViewById(R.id.start_button);
        // Re-enables the interstitials that MainActivity turns off, and clears the static app-open
        // showing flag each time the splash starts.
        InterstitialAdManager.interAdEnabled = true;
        AppOpenManager.isShowingAd = false;

        ActivityHelper preferenceHelper = new ActivityHelper(this, 18);
        // Each key is the prefix font_ plus a style's fully qualified class name.
        preferenceHelper.add("font_" + FontStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + FontStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + FontStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + AlphabetStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + StarSymbols.class.getCanonicalName());
        preferenceHelper.add("font_" + EmojiPack.class.getCanonicalName());
        preferenceHelper.add("font_" + BubbleStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + RaysStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + SkylineStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + StrikethroughStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + StrikethroughStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + ArrowStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + CoolStyle.class.getCanonicalName());
        preferenceHelper.add("font_" + SmileyStyle.class.getCanonicalName());

        // The button starts half transparent and disabled, and nothing in this method enables it.
        this.startButton.setAlpha(0.5f);
        this.startButton.setEnabled(false);
        this.startButton.setOnClickListener(new GenericClickListener(this, 0));
        Context applicationContext = getApplicationContext();
        // A single AdCallbackRunnable is kept in a static field. It is built from the application
        // context, so it holds no reference to this activity.
        if (AdCallbackRunnable.instance == null) {
            AdCallbackRunnable.instance = new AdCallbackRunnable(applicationContext);
        }
        this.consentManager = AdCallbackRunnable.instance;
        CallbackHelper callbackHelper = new CallbackHelper(this, 2);
        AdCallbackRunnable adCallbackRunnable = this.consentManager;

        adCallbackRunnable.getClass();
        RequestBuilder requestBuilder = new RequestBuilder(4);
        requestBuilder.enabled = false;
        // Consent info is refreshed asynchronously. The success listener and the failure listener
        // both wrap the same CallbackHelper.
        ConsentRequest consentRequest = new ConsentRequest(requestBuilder);
        ((ConsentInfoClient) adCallbackRunnable.consentInfo).requestConsentInfoUpdate(this, consentRequest, new ConsentListener(1, this, callbackHelper),
                new CallbackHelper(callbackHelper, 3));

        // canRequestAds reflects consent already stored, so ads can start without waiting for the
        // update above. The AtomicBoolean guard keeps a later call from repeating the setup.
        if (((ConsentInfoClient) this.consentManager.consentInfo).canRequestAds()) {
            initMobileAds();
        }

        Executor executor = DirectExecutor.INSTANCE;

        // ensureInitialized must run before the container lookup that yields the Remote Config
        // instance.
        ComponentApp firebaseApp = ComponentApp.getInstance();
        firebaseApp.ensureInitialized();
        this.remoteConfig = ((RemoteConfigProvider) firebaseApp.container.get(RemoteConfigProvider.class)).getInstance();
        int[] backoffIntervals = ConfigFetcher.backoffIntervals;

        ConfigSettings configSettings = new ConfigSettings();
        // These settings are applied by FetchCallable on the config's executor, off the main
        // thread.
        configSettings.fetchTimeoutSeconds = 60L;
        configSettings.maxRetries = 3L;

        this.remoteConfig.getClass();

        FetchCallable fetchCallable = new FetchCallable(DEFAULT_FLAG, this.remoteConfig, configSettings);
        // The returned task is not kept, so the defaults load and the fetch below start without
        // waiting for the settings to be applied.
        Tasks.call(this.remoteConfig.executor, fetchCallable);

        RemoteConfig remoteConfig = this.remoteConfig;
        Context context = remoteConfig.context;
        HashMap entries = new HashMap();

        // Read the bundled remote config defaults (key/value entries) from XML
        try {
            Resources resources = context.getResources();
            if (resources == null) {
                Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlResourceParser parser = resources.getXml(R.xml.remote_config_defaults);
                int eventType = parser.getEventType();
                String tag = null;
                String key = null;
                String value = null;
                // Event codes follow XmlPullParser: 1 (END_DOCUMENT) ends the loop, 2 (START_TAG)
                // records the current tag, 3 (END_TAG) closes it, and 4 (TEXT) captures the text
                // inside a key or value tag.
                while (eventType != 1) {
                    if (eventType == 2) {
                        tag = parser.getName();
                    } else {
                        if (eventType == 3) {
                            // Only a closing entry tag commits a pair. An entry missing its key or
                            // value is logged and skipped, and both are reset so nothing carries
                            // into the next entry. A repeated key keeps the later value.
                            if (parser.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    entries.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // Clearing the tag on every end tag keeps whitespace text between
                            // elements from being read as a key or value.
                            tag = null;
                        } else if (eventType == 4 && tag != null) {
                            int i = -1;
                            int hashCode = tag.hashCode();
                            // The hash test is paired with equals, so only the exact tag names key
                            // and value select 0 or 1. Text inside any other tag is logged and
                            // ignored.
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && tag.equals("value")) {
                                    i = 1;
                                }
                            } else if (tag.equals("key")) {
                                i = 0;
                            }
                            if (i == 0) {
                                key = parser.getText();
                            } else if (i != 1) {
                                Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML.");
                            } else {
                                value = parser.getText();
                            }
                        }
                    }

                    eventType = parser.next();
                }
                parser.close();
            }
        } catch (XmlPullParserException | IOException e) {
            // A malformed file still keeps the pairs collected before the error.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        try {
            ConfigBundleBuilder builder = ConfigBundle.builder();
            // The collected pairs become the JSON body of the defaults bundle. With an empty map,
            // the bundle holds an empty object.
            builder.configsJson = new JSONObject(entries);
            ConfigBundle defaults = builder.build();
            // The put task continues on the direct executor into CompositeHandler, and its result
            // is not awaited.
            remoteConfig.defaultsStore.put(defaults).onSuccessTask(executor, new CompositeHandler(2));
        } catch (JSONException jsonException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", jsonException);
            // Tasks.forResult(null) only creates an already finished task, which is discarded
            // here.
            Tasks.forResult(null);
        }

        ConfigFetcher configFetchHandler = this.remoteConfig.fetchHandler;

        ConfigMetadata configMetadata = configFetchHandler.metadata;
        configMetadata.getClass();
        // The stored minimum fetch interval is read from the metadata preferences, falling back to
        // ConfigFetcher.defaultMinFetchInterval when none is stored. It is then passed to
        // FetchTaskCallable.
        long localLong = configMetadata.prefs.getLong("minimum_fetch_interval_in_seconds", ConfigFetcher.defaultMinFetchInterval);
        // The header map is copied so the fetch-type header can be added without changing the
        // handler's own map.
        HashMap customHeaders = new HashMap(configFetchHandler.customHeaders);
        customHeaders.put("X-Firebase-RC-Fetch-Type", "BASE/1");
        FetchTaskCallable fetchTaskCallable = new FetchTaskCallable(configFetchHandler, localLong, customHeaders);

        // The chain waits for the fetched store to load, then runs the fetch on the handler's
        // executor. The result goes through CompositeHandler on the direct executor, then through
        // FetchSuccessHandler on the config executor. Each onSuccessTask step runs only if the
        // step before it succeeded.
        Task fetchStoreTask = configFetchHandler.fetchStore.getTask().continueWithTask(configFetchHandler.executor, fetchTaskCallable);

        Task task2 = fetchStoreTask.onSuccessTask(executor, new CompositeHandler(3));

        FetchSuccessHandler fetchSuccessHandler = new FetchSuccessHandler(this.remoteConfig);
        Executor executor2 = this.remoteConfig.executor;
        Task task3 = task2.onSuccessTask(executor2, fetchSuccessHandler);

        // Passing this activity scopes the listener to its lifecycle: the listener is removed when
        // the activity stops and is called on the main thread.
        task3.addOnCompleteListener(this, new CodecFeatureHelper(this, 0));

        try {
            Log.d("RemoteConfigTesting", "enter try getKeyboardThemesFromServer()");

            NetworkChecker networkUtils = new NetworkChecker(this);
            // Only when the device is connected are the API base URL stored in the static apiUrl
            // and the paginated themes request started with the token string resource.
            if (networkUtils.isConnected()) {
                EventLogger.logEvent(this, "CustomSplash", "InternetCheckTask", "makePaginatedApiCall");
                DualKeyboardApp.apiUrl = getString(R.string.dual_stylish_raw_url);
                KeyboardThemesRequest keyboardThemesHelper = new KeyboardThemesRequest();
                keyboardThemesHelper.makePaginatedApiCall(getString(R.string.api_my_token));
            } else {
                // When offline, the native-from-server preference is stored as false and
                // MainActivity's static copy is cleared, so the two agree.
                this.prefsData.editor.putBoolean("NativeShwonServer", false);
                this.prefsData.editor.commit();
                MainActivity.showNativeFromServer = false;
            }
        } catch (Exception e2) {

            // Any exception during the check or while starting the request leaves server native
            // ads off and is logged as an analytics event. onCreate then returns normally.
            MainActivity.showNativeFromServer = false;

            EventLogger.logEvent(this, "CustomSplash", "InternetCheckTask", "catch_except");
            Log.d("RemoteConfigTesting", "enter catch getKeyboardThemesFromServer() = " + e2);

        }
    }

    /**
     * Copies Remote Config values into stored preferences, so onCreate must have set up
     * remoteConfig first. inter_counter is taken from the active config, else from the defaults,
     * else 0, and stored as an int. Each boolean key is then written under its preference name
     * with its own commit. Finally, the app-open ad manager is created when the user is not
     * premium and is_show_app_open is true.
     */
    public final void setValuesFromServer() {
        PrefsHelper prefsHelper = this.prefsData;
        RemoteConfig remoteConfig = this.remoteConfig;
        ConfigCacheManager cacheManager = remoteConfig.cacheManager;
        // The counter stays 0 when neither the active config nor the defaults hold a readable
        // inter_counter.
        long counter = 0L;

        ConfigSnapshot activeSnapshot = cacheManager.activeSnapshot;
        ConfigBundle activeContainer = ConfigCacheManager.containerOf(activeSnapshot);
        Long value = null;
        Long longValue = null;
        if (activeContainer != null) {
            try {
                // JSONObject.getLong throws when the key is absent or not numeric. The empty catch
                // turns that into null and moves on.
                longValue = activeContainer.json.getLong("inter_counter");
            } catch (JSONException jSONException) {
            }
        }
        if (longValue != null) {
            value = longValue;
            cacheManager.removeKey(ConfigCacheManager.containerOf(activeSnapshot), "inter_counter");
        } else {
            ConfigBundle defaultsContainer = ConfigCacheManager.containerOf(cacheManager.defaultSnapshot);
            Long longValue2 = null;
            if (defaultsContainer != null) {
                try {
                    longValue2 = defaultsContainer.json.getLong("inter_counter");
                } catch (JSONException jSONException2) {
                }
            }

            if (longValue2 != null) {
                value = longValue2;
            } else {
                // Neither source has the key, so a Long type mismatch is logged and the counter
                // stays 0.
                ConfigCacheManager.logTypeMismatch("inter_counter", "Long");
            }
        }

        if (value != null) {
            counter = value;
        }
        // The int cast keeps only the low 32 bits, so a counter above Integer.MAX_VALUE wraps. A
        // config value of 5 is stored as 5.
        prefsHelper.editor.putInt("InterAdShownAfterClick", (int) counter).commit();

        // getBoolean returns the active value, falling back to the defaults and then to false.
        // Most results are stored under a different preference key; for example, inter_fonts_back
        // becomes IntersBackFont_dual, which KbFontActivity reads on back.
        this.showInApp = this.remoteConfig.getBoolean("inapp_splash");
        // Each put is committed on its own, so every write completes synchronously, one after
        // another, on the calling thread.
        this.prefsData.editor.putBoolean("InterAdShowFullApp_dual", this.remoteConfig.getBoolean("Inter_allApp_ONOFF")).commit();
        this.prefsData.editor.putBoolean("IntersSplash_dual", this.remoteConfig.getBoolean("Inter_splash_fntkeyboard")).commit();
        this.prefsData.editor.putBoolean("IntersShownKbFont_dual", this.remoteConfig.getBoolean("Inter_main_fonts")).commit();
        this.prefsData.editor.putBoolean("IntersShownThemes_dual", this.remoteConfig.getBoolean("Inter_main_themes")).commit();
        this.prefsData.editor.putBoolean("IntersShownBios_dual", this.remoteConfig.getBoolean("Inter_main_bio")).commit();
        this.prefsData.editor.putBoolean("IntersShownLanguage_dual", this.remoteConfig.getBoolean("Inter_main_k_languages")).commit();
        this.prefsData.editor.putBoolean("NativeShownBios", this.remoteConfig.getBoolean("NativeShownBios")).commit();
        this.prefsData.editor.putBoolean("NativeShownKbLanguage", this.remoteConfig.getBoolean("NativeShownKbLanguage")).commit();
        this.prefsData.editor.putBoolean("NativeShownAppLanguage", this.remoteConfig.getBoolean("NativeShownAppLanguage")).commit();
        this.prefsData.editor.putBoolean("BannerShownMain", this.remoteConfig.getBoolean("BannerShownMain")).commit();
        this.prefsData.editor.putBoolean("BannerShownThemes", this.remoteConfig.getBoolean("BannerShownThemes")).commit();
        this.prefsData.editor.putBoolean("IntersBackThemes_dual", this.remoteConfig.getBoolean("inter_themes_back")).commit();
        this.prefsData.editor.putBoolean("IntersThemesClick_dual", this.remoteConfig.getBoolean("inter_themes_click")).commit();
        this.prefsData.editor.putBoolean("IntersBackAppLang_dual", this.remoteConfig.getBoolean("Inter_app_lang_done")).commit();
        this.prefsData.editor.putBoolean("IntersBackBios_dual", this.remoteConfig.getBoolean("inter_bio_back")).commit();
        this.prefsData.editor.putBoolean("IntersBackKbLang_dual", this.remoteConfig.getBoolean("inter_k_language_back")).commit();
        this.prefsData.editor.putBoolean("IntersBackFont_dual", this.remoteConfig.getBoolean("inter_fonts_back")).commit();
        this.prefsData.editor.putBoolean("IntersShowApplovin_dual", this.remoteConfig.getBoolean("app_lovin_on_off")).commit();
        this.prefsData.editor.putBoolean("VideoAdFont_dual", this.remoteConfig.getBoolean("video_fonts_ads")).commit();
        this.prefsData.editor.putBoolean("setInAppEventEnable", this.remoteConfig.getBoolean("inapp_christmas_event_enabled")).commit();
        this.prefsData.editor.putBoolean("getNewYearEventEnable", this.remoteConfig.getBoolean("inapp_newyear_event_enabled")).commit();
        // This value goes into a static field of the keyboard service class rather than into
        // preferences, so it lasts only for the current process.
        dualDesignKeyboardService.isShowAppOpenService = this.remoteConfig.getBoolean("is_show_app_open_fromkeyboard");

        boolean isLoadAppOpen = this.remoteConfig.getBoolean("is_show_app_open");

        // All three conditions must hold: the user is not premium, the remote switch is on, and
        // the Application object already exists.
        if (!this.prefsData.isPremium() && isLoadAppOpen && DualKeyboardApp.instance != null) {
            Log.d("AppOpenManager", "splash loadAppOpen =  dualDesignKeyboardService.isShowAppOpenService = " + dualDesignKeyboardService.isShowAppOpenService);
            DualKeyboardApp ladybirdApp = DualKeyboardApp.instance;
            // The flag is reset before a new AppOpenManager is built, so a loading flag left from
            // an earlier attempt does not carry over.
            AppOpenManager.isLoadingAd = false;
            PrefsHelper prefsData = ladybirdApp.prefsData;
            // A null prefsData on the application raises an uninitialized-property exception named
            // sharedPrefsData_obj instead of passing null on.
            if (prefsData == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedPrefsData_obj");
                throw null;
            }
            // The manager is built only for the effects of its constructor; no reference is kept
            // here.
            new AppOpenManager(ladybirdApp, prefsData);
            Log.d("AppOpenManager", "AppOpenManager load AD ");

        } else {
            Log.d("AppOpenManager", "AppOpenManager isLoadAppOpen =  " + isLoadAppOpen);
        }
    }
}
