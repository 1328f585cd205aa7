package emoji;

import app.fancy.TextStyle;

/**
 * Smiley faces
 */
public final class FaceEmojis implements TextStyle {
    @Override
    public final String getTag() {
        // The first four variant entries.
        return "😀😃😄😁";
    }

    @Override
    public final float getScale() {
        return 0.95f;
    }

    // Delegates to the shared lookup helper
    @Override
    public final CharSequence formatChar(int index, boolean upperCase) {
        return com.bumptech.glide.LetterLookup.variant(this, index, upperCase);
    }

    /**
     * The first three entries; change it together with the list below.
     */
    @Override
    public final String getName() {
        return "😀😃😄";
    }

    /**
     * A new array on each call, so a caller's edits to it never reach the next call.
     */
    @Override
    public final CharSequence[] getLowerVariants() {
        // Holds 26 entries, one for each letter key.
        return new CharSequence[]{
                "😀", "😃", "😄", "😁", "😆", "😅", "😂",
                "🤣", "😊", "😇", "🙂", "🙃", "😉", "😌",
                "😍", "🥰", "😘", "😗", "😙", "😚", "😋",
                "😛", "😝", "😜", "🤪", "😎"
        };
    }

    @Override
    public final CharSequence[] getUpperVariants() {
        // Identical to the lower list, so upperCase has no effect for this style.
        return getLowerVariants();
    }
}
