/*
 * Hosts the server themes screen: it makes the status bar transparent and the navigation bar
 * white, inflates the layout and places one fragment in adContainer. ServerKeyboardThemesFragment
 * is used only when MainActivity.showNativeFromServer is set and DualKeyboardApp.cache is not
 * null; otherwise FallbackFragment takes its place.
 */
package com.fenrolia.bioskeyboard.serverManagement.keyboardThemes;

import fragments.FallbackFragment;

import app.keyboard.theme.ServerKeyboardThemesFragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenrolia.bioskeyboard.DualKeyboardApp;
import com.fenrolia.bioskeyboard.MainActivity;
import com.fenrolia.bioskeyboard.R;

public final class LoadServerThemeActivity extends AppCompatActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Any exception while styling the bars is ignored, so the screen still opens if the window
        // rejects these calls.
        try {
            // Window variable for status bar and navigation bar color
            Window window = getWindow();
            // Code for status bar
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            // Code for navigation bar color
            window.setNavigationBarColor(Color.WHITE);
        } catch (Exception ignored) {
        }

        this.setContentView(R.layout.activity_load_server_theme);
        Fragment fragment;
        FragmentTransaction transaction;
        if (MainActivity.showNativeFromServer && DualKeyboardApp.cache != null) {
            fragment = new ServerKeyboardThemesFragment();
            transaction = this.getSupportFragmentManager().beginTransaction();
        } else {
            fragment = new FallbackFragment();
            transaction = this.getSupportFragmentManager().beginTransaction();
        }

        // replace swaps out any fragment already in adContainer, and the transaction is committed
        // right away during onCreate.
        transaction.replace(R.id.adContainer, fragment);
        transaction.commit();

    }

}
