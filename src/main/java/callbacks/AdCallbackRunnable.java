package callbacks;

import believe.cht.fadeintextview.TextViewListener;

import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;

/**
 * Listeners chosen by kind; target is the screen. Kind 13: the events paywall's headline has been
 * typed out, and its buy button is shown in full and enabled.
 */
public final class AdCallbackRunnable implements TextViewListener {
    public final Object target;
    public final int kind;

    public AdCallbackRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void revealButton() {
        // target must be an EventsSubscriptionThemActivity or the cast throws.
        EventsSubscriptionThemActivity activity = (EventsSubscriptionThemActivity) target;
        // Both alpha and enabled are set here, so the button looks ready and accepts taps from the
        // same moment.
        activity.continueButton.setAlpha(1.0f);
        activity.continueButton.setEnabled(true);
    }
}
