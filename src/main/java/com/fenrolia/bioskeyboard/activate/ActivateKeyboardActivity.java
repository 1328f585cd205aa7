package com.fenrolia.bioskeyboard.activate;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.EnableKbBottomSheet;

import prefs.PrefsHelper;

/**
 * Opened while this keyboard is not the default input method. The primary button shows the two
 * steps (enable the keyboard in the system's input settings, choose it as the default) in
 * EnableKbBottomSheet; the secondary one lets the user try the keyboard first.
 */
public class ActivateKeyboardActivity extends AppCompatActivity {
    /** Set while the user tries the keyboard before activating it; ReadyKeyboardActivity clears it. */
    public static boolean tryingKbFirst = false;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_activate_keyboard);
        findViewById(R.id.activateBtn).setOnClickListener(new ActivateClickListener(this, 0));
        findViewById(R.id.tryFirstBtn).setOnClickListener(new ActivateClickListener(this, 1));
    }

    public static void onPrimaryClick(ActivateKeyboardActivity activity, View view) {
        // A new sheet on every tap; the tag names it in the fragment manager.
        new EnableKbBottomSheet(activity, new PrefsHelper(activity))
                .show(activity.getSupportFragmentManager(), "EnableKbBottomSheet");
    }

    public static void onSecondaryClick(ActivateKeyboardActivity activity, View view) {
        // Set before starting the next screen so it is already true when ReadyKeyboardActivity
        // opens. Being static, it stays set across screen instances until cleared there.
        tryingKbFirst = true;
        activity.startActivity(new Intent(activity, ReadyKeyboardActivity.class));
    }
}
