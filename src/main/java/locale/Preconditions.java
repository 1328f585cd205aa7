package locale;

import android.content.Context;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * The app's own language: screens wrap their base context with the language the user chose.
 */
public final class Preconditions {
    /** The chosen language's name as the language list shows it. */
    public static String languageName = "English";

    private Preconditions() {
    }

    /** A context whose resources resolve in the given language code, e.g. "fr". */
    public static Context applyLocale(Context context, String language) {
        // Works on a copy, so the configuration of the context passed in is left unchanged.
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(new Locale(language));
        // Returns a new context; the one passed in keeps its language.
        return context.createConfigurationContext(configuration);
    }
}
