package app.keyboard.theme;

/**
 * The page a theme grid belongs to (ThemeListFragment); a tapped theme's click listener reads its
 * category and settings from it.
 */
public interface ThemeSelectListener {
}
