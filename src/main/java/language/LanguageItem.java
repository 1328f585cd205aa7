package language;

/**
 * One row of the app-language list: the flag and the language's name as R.array.les gives it.
 */
public final class LanguageItem {
    public int iconRes;
    /**
     * Compared with Preconditions.languageName and stored as "selLanguageName", so it must match
     * those exactly.
     */
    public String name;
}
