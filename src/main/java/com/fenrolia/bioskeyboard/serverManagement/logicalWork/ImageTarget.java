package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

/**
 * The enable sheet's two steps: kind 0 opens the input method picker to choose this keyboard as
 * the default; kind 1 opens the system's input settings to enable it, rechecked on return (102).
 */
public final class ImageTarget implements View.OnClickListener {
    public final EnableKbBottomSheet target;
    public final int kind;

    public ImageTarget(EnableKbBottomSheet target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Kind 0 only; every other kind opens the input settings.
                target.openKeyboardChooser();
                break;
            default:
                // Started through the sheet, so the result, code 102, comes back to it.
                target.startActivityForResult(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS), 102);
        }
    }
}
