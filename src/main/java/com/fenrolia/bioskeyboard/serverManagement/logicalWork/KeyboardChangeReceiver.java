package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** Rechecks the enable sheet's steps when the user picks an input method. */
public final class KeyboardChangeReceiver extends BroadcastReceiver {
    /**
     * Held strongly, so the sheet can't be collected while this receiver is registered.
     */
    public final EnableKbBottomSheet sheet;

    public KeyboardChangeReceiver(EnableKbBottomSheet sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        sheet.isKeyboardActive();
    }
}
