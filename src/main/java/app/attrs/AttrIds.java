package app.attrs;

/**
 * Read-only by convention; array contents can still be changed.
 */
public abstract class AttrIds {
    // Attribute resource ids.
    public static final int[] attrIds = {2130968812, 2130968813, 2130968814, 2130968815};
}
