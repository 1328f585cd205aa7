// Stands in for a library's internals that no job of this app reaches.
package textfield;

import android.widget.EditText;

public abstract class PasswordToggleHelper {
    public EditText editText;

    public abstract void updatePasswordIcon();
}
