/*
 * Contract for letter styles: per-case replacement tables, display metadata and a formatter.
 */
package app.fancy;

public interface TextStyle {
    CharSequence[] getLowerVariants();

    String getName();

    float getScale();

    String getTag();

    CharSequence[] getUpperVariants();

    CharSequence formatChar(int ch, boolean upper);
}
