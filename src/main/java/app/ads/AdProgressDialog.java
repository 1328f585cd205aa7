/*
 * A themed Dialog whose content is the loading_ui_main layout, set in onCreate after the base
 * class has done its own setup.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fenrolia.bioskeyboard.R;

public final class AdProgressDialog extends Dialog {

    public AdProgressDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loading_ui_main);

    }
}
