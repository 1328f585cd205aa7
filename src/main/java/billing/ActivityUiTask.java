package billing;

import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;

/**
 * Screen updates run on the UI thread, chosen by kind; target is the screen. Kind 4: the events
 * paywall shows the weekly price that the billing answered.
 */
public final class ActivityUiTask implements Runnable {
    public final Object target;
    public final int kind;

    public ActivityUiTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind is handled as kind 4; target must be an EventsSubscriptionThemActivity or the
        // cast throws.
        EventsSubscriptionThemActivity activity = (EventsSubscriptionThemActivity) target;
        // Concatenating with "" gives weeklyPrice's text form whatever its type.
        activity.priceText.setText("" + activity.weeklyPrice);
    }
}
