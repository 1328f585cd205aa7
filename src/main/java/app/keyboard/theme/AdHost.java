package app.keyboard.theme;

/**
 * Holds a reference to the host; it has no behaviour of its own.
 */
public final class AdHost {
    public final ThemeFragmentHost host;

    public AdHost(ThemeFragmentHost host) {
        this.host = host;
    }
}
