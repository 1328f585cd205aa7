/*
 * Bottom sheet that takes the user through enabling this app's keyboard and then making it the
 * default input method. onCreateView inflates the layout, and manageBottomSheetDialog binds the
 * two buttons, their icons and two ladybirdRender animators. It then calls isKeyboardActive, which
 * reads the system state and sets which button is enabled, which icon shows a tick and which
 * animation runs. isKeyboardActive runs again on a result with request code 102.
 * openKeyboardChooser registers a KeyboardChangeReceiver for input-method changes before showing
 * the system picker, and onPause unregisters it.
 */
package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import prefs.PrefsHelper;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.bumptech.glide.EventLogger;
import com.fenrolia.bioskeyboard.R;

import java.util.List;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class EnableKbBottomSheet extends BottomSheetDialogFragment {
    Activity editThemesActivity;

    PrefsHelper sharedPrefsData_obj;
    ImageView defIV;

    ImageView enableIV;

    RelativeLayout defaultBtn;
    RelativeLayout enableBtn;

    ladybirdRender enableRender, defaultRender;
    private View bottom_sheet;

    public EnableKbBottomSheet() {}

    @Override
    public CreationExtras getDefaultViewModelCreationExtras() {
        return CreationExtras.Empty.INSTANCE;
    }

    /**
     * Fragments recreated by the system use the no-argument constructor, which leaves both fields
     * null; manageBottomSheetDialog and onActivityResult check editThemesActivity for null before
     * using it.
     */
    public EnableKbBottomSheet(Activity editThemesActivity, PrefsHelper sharedPrefsData_obj) {
        this.editThemesActivity = editThemesActivity;
        this.sharedPrefsData_obj = sharedPrefsData_obj;
    }

    @Override
    public int getTheme() {
        return R.style.VideoLoadingBottomSheetDialog;
    }

    /**
     * Keyboard enabled: the enable button gets a tick and is disabled, and the default button is
     * activated. Not enabled: the enable button animates and the default button is dimmed and
     * disabled.
     */
    void isKeyboardActive()

    {

        boolean enabled = isThisKeyboardEnabled(editThemesActivity);

        if (enabled) {

            enableBtn.setEnabled(false);
            enableIV.setImageResource(R.drawable.ic_tick);
            enableRender.stop();
            defIV.setColorFilter(ContextCompat.getColor(editThemesActivity, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);
            defaultBtn.setEnabled(true);
            defaultBtn.setAlpha(1f);

            // DEFAULT_INPUT_METHOD holds a flattened component name such as pkg/.Service; it is
            // unflattened below and only its package is compared with this app's package.
            String defaultInputMethodId = Settings.Secure.getString(editThemesActivity.getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
            String packageName = editThemesActivity.getPackageName();
            Log.e("keyboard", defaultInputMethodId + " : " + packageName);

            boolean isDefault = false;

            if (!TextUtils.isEmpty(defaultInputMethodId)) {
                final ComponentName defaultInputMethodComponent = ComponentName.unflattenFromString(defaultInputMethodId);
                if (defaultInputMethodComponent == null) {
                    // an unparsable input method id ends in a NullPointerException
                    throw new NullPointerException(defaultInputMethodComponent.getClassName());
                }

                if (defaultInputMethodComponent.getPackageName().equals(packageName)) {
                    isDefault = true;
                }
            }
            // When another input method is the default, the default button's animation runs to
            // draw the eye; once this keyboard is the default, it stops and the icon gets a tick.
            if (!isDefault) {
                defaultRender.start();
                defIV.setBackgroundResource(0);
                defIV.setColorFilter(ContextCompat.getColor(editThemesActivity, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);

            }
            else {
                defaultRender.stop();
                defIV.setBackgroundResource(R.drawable.ic_tick);
                defIV.setColorFilter(ContextCompat.getColor(editThemesActivity, R.color.black), android.graphics.PorterDuff.Mode.MULTIPLY);

                Log.i("iaminfs", " default set");
            }
        }
        else {

            // The default button stays disabled at 0.7 alpha until a later check finds the
            // keyboard enabled.
            enableBtn.setEnabled(true);

            // The enable animation is built here from enableBtn, because manageBottomSheetDialog
            // only builds one for the default button.
            enableRender.setAnimation(ladybirdRender.RuberBand(enableBtn));

            enableRender.start();
            defaultBtn.setEnabled(false);
            defaultBtn.setAlpha(0.7f);

        }

    }

    /**
     * Matches when the package name appears anywhere in the text of the enabled input-method list,
     * not by comparing each entry's package field.
     */
    public final boolean isThisKeyboardEnabled(Context context) {
        Object imm = editThemesActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        List<InputMethodInfo> enabledMethods = ((InputMethodManager) imm).getEnabledInputMethodList();
        String enabledIMEs = enabledMethods.toString();
        boolean contains = enabledIMEs.contains(context.getPackageName());
        return contains ? true : false;
    }

    public void manageBottomSheetDialog(View view) {
        enableIV = view.findViewById(R.id.enableIV);
        defIV = view.findViewById(R.id.defIV);
        defaultBtn = view.findViewById(R.id.defaultBtn);

        // Both buttons share one listener class, told apart by the index: 0 for the default
        // button, 1 for the enable button.
        defaultBtn.setOnClickListener(new ImageTarget(this, 0));
        enableBtn = view.findViewById(R.id.enableBtn);

        enableBtn.setOnClickListener(new ImageTarget(this, 1));

        // Both renderers must exist before isKeyboardActive runs, because it calls start and stop
        // on them.
        enableRender= new ladybirdRender(editThemesActivity);

        defaultRender = new ladybirdRender(editThemesActivity);
        // Only defaultRender gets its animation here; enableRender gets one only when the keyboard is
        // found disabled.
        defaultRender.setAnimation(ladybirdRender.RuberBand(defaultBtn));

        if (editThemesActivity != null) {
            isKeyboardActive();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a result for request 102 the keyboard state is read again so the buttons match the
        // new settings; with no activity there is nothing to check against, so the sheet closes.
        if (requestCode == 102) {
            if (editThemesActivity != null) {
                EventLogger.logEvent(editThemesActivity, "FlowActivity_onActivityResult", "");
                isKeyboardActive();

            } else {
                dismiss();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View bottomSheetLayout = inflater.inflate(R.layout.bottom_sheet_enable_kb, container, false);
        manageBottomSheetDialog(bottomSheetLayout);

        return bottomSheetLayout;
    }




    @Override
    public void onPause() {
        // The receiver is registered only in openKeyboardChooser, so it may not be registered
        // here; unregisterReceiver then throws IllegalArgumentException, which this catch ignores.
        try {
            editThemesActivity.unregisterReceiver(broadcastReceiver);
        } catch (Exception e) {

        }
        super.onPause();
    }

    /**
     * One receiver instance, so the object unregistered in onPause is the same one registered in
     * openKeyboardChooser.
     */
    BroadcastReceiver broadcastReceiver = new KeyboardChangeReceiver(this);

    public void openKeyboardChooser() {
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_INPUT_METHOD_CHANGED);
        editThemesActivity.registerReceiver(broadcastReceiver, intentFilter);
        InputMethodManager imeManager = (InputMethodManager) editThemesActivity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // The receiver is registered first, so a change made in the picker is delivered even if
        // the picker appears and closes quickly.
        if (imeManager != null) {
            imeManager.showInputMethodPicker();
        }
    }
}
