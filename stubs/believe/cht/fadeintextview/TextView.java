// Stand-in for the fade-in TextView library: shows its text one letter at a time, then tells its listener.
package believe.cht.fadeintextview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

public class TextView extends android.widget.TextView {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable nextLetter = this::showNextLetter;
    private CharSequence fullText = "";
    private int shown;
    private long letterDuration = 50;
    private TextViewListener listener;

    public TextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(TextViewListener listener) {
        this.listener = listener;
    }

    public void setLetterDuration(long millis) {
        letterDuration = millis;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (handler == null) {
            // Called by the framework's constructor, before this class's fields are set.
            super.setText(text, type);
            return;
        }
        handler.removeCallbacks(nextLetter);
        fullText = text == null ? "" : text;
        shown = 0;
        super.setText("", type);
        handler.postDelayed(nextLetter, letterDuration);
    }

    private void showNextLetter() {
        if (shown < fullText.length()) {
            shown++;
            super.setText(fullText.subSequence(0, shown), BufferType.NORMAL);
        }
        if (shown < fullText.length()) {
            handler.postDelayed(nextLetter, letterDuration);
        } else if (listener != null) {
            listener.revealButton();
        }
    }
}
