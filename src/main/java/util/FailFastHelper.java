package util;

/** String building for the price labels. */
public final class FailFastHelper {
    /** A builder that starts with first followed by second, for more to be appended. */
    public static StringBuilder newBuilder(String first, String second) {
        // For example, newBuilder("Price: ", "5") starts as "Price: 5".
        return new StringBuilder(first).append(second);
    }
}
