/*
 * Application subclass that installs multidex as soon as the base context attaches. On creation it
 * publishes itself in the static instance field and installs a shared ThemeSettings object backed
 * by a private preferences file. It then builds the PrefsHelper that other screens reach through
 * instance.prefsData.
 */
package com.fenrolia.bioskeyboard;

import settings.ThemeSettings;

import prefs.PrefsHelper;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.safedk.android.internal.DexBridge;
import com.safedk.android.utils.Logger;

import java.util.ArrayList;
import java.util.Map;

public final class DualKeyboardApp extends Application {
    public PrefsHelper prefsData;

    public static ArrayList items;
    public static Map cache;
    public static String apiUrl;
    public static DualKeyboardApp instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Multidex has to be installed here, right after the base context is attached and before
        // any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }

    @Override
    public final void onCreate() {
        Logger.d("SafeDK|SafeDK: App> Lcom/fenrolia/bioskeyboard/DualKeyboardApp;->onCreate()V");
        DexBridge.appClassOnCreateBefore(this);
        super.onCreate();

        instance = this;

        Context context = getApplicationContext();

        ThemeSettings.instance = new ThemeSettings(23);
        SharedPreferences sharedPreferences = context.getSharedPreferences("font_face_stylish", Context.MODE_PRIVATE);
        ThemeSettings.prefs = sharedPreferences;
        sharedPreferences.edit();

        Log.d("AppOpenManagerq", "ladybirdApp extends Application onCreate() = ");
        // This is assigned last. SplashActivity checks this field for null before it builds the
        // app-open ad manager.
        this.prefsData = new PrefsHelper(this);
    }
}
