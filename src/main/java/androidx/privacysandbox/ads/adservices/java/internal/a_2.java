package androidx.privacysandbox.ads.adservices.java.internal;

import android.util.Log;

import app.sync.AcknowledgePurchaseResponseListener;
import app.sync.BillingClient;
import app.sync.BillingResult;

import com.android.billingclient.api.Purchase;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;

/**
 * The billing's answer to a purchase acknowledgement, on the paywall that sent it: kind 2 the
 * remove-ads paywall, kind 3 the events paywall. Only an acknowledged purchase makes the user
 * premium; the paywall then goes on as its close button does.
 */
public final class a_2 implements AcknowledgePurchaseResponseListener {
    public final int kind;
    public final Object target;
    public final Purchase purchase;

    public a_2(int kind, Object target, Purchase purchase) {
        this.kind = kind;
        this.target = target;
        this.purchase = purchase;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // The token and result are logged before the check, so failed acknowledgements leave a
        // trace too.
        Log.i("SubscriptionLog", "acknowledgement of " + purchase.getPurchaseToken() + ": " + billingResult);
        // On any code other than OK the user stays non-premium and the paywall stays open. Nothing
        // retries here.
        if (billingResult.responseCode != BillingClient.OK) {
            return;
        }
        // Premium is set before goNext(), so the screen that follows already sees it. Every kind
        // other than 2 is taken as the events paywall.
        switch (kind) {
            case 2: {
                ActivitySubscriptionRemoveAds activity = (ActivitySubscriptionRemoveAds) target;
                activity.prefsHelper.setPremium(true);
                activity.goNext();
                break;
            }
            default: {
                EventsSubscriptionThemActivity activity = (EventsSubscriptionThemActivity) target;
                activity.prefsHelper.setPremium(true);
                activity.goNext();
                break;
            }
        }
    }
}
