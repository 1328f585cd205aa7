package fragments;

/** The colour-theme page a kind-5 CallbackHelper holds, for the clicks of its list. */
public final class ThemePickerHolder {
    public final ThemePickerFragment fragment;

    public ThemePickerHolder(ThemePickerFragment fragment) {
        // Keeps the page itself, so its adapter and list stay reachable from the holder.
        this.fragment = fragment;
    }
}
