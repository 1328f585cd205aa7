/*
 * Redraws the price texts of EventsSubscriptionThemActivity for one billing period from prices
 * that the billing listener has already stored in the activity; it is posted through runOnUiThread
 * because it changes views. Period 0 fills the yearly header, per-week and savings texts, and any
 * other value fills the matching monthly texts. Each per-week text starts from
 * FailFastHelper.newBuilder with the stored code and a space, then appends
 * calculateMonthDiscount's result and "/week".
 */
package app.subscription.ui;

import android.util.Log;

import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;

import util.FailFastHelper;

public final class EventsPriceLabelUpdater implements Runnable {
    public final String countryCode;
    // 0 = yearly labels, otherwise monthly labels
    public final int period;
    public final EventsSubscriptionThemActivity activity;

    public EventsPriceLabelUpdater(EventsSubscriptionThemActivity activity, String countryCode, int period) {
        this.period = period;
        this.activity = activity;
        this.countryCode = countryCode;
    }

    @Override
    public final void run() {
        int i = this.period;
        String str = this.countryCode;
        EventsSubscriptionThemActivity activity = this.activity;
        switch (i) {
            case 0:
                activity.headerText.setText("" + activity.yearlyPrice);
                StringBuilder sb = new StringBuilder("price_yealy = ");
                sb.append(activity.yearlyPrice);
                Log.i("SubscriptionLog", sb.toString());
                activity.featureOneText.setText(FailFastHelper.newBuilder(str, " ").append(EventsSubscriptionThemActivity.calculateMonthDiscount(activity, activity.yearlyPrice, "y")).append("/week").toString());
                // The yearly discount needs the weekly price, so it is skipped until that price
                // is known.
                if (!activity.weeklyPrice.equals("")) {
                    activity.savingsText.setText(EventsSubscriptionThemActivity.calculateYearlyDiscount(activity, activity.weeklyPrice, activity.yearlyPrice, "y") + " % off");
                    Log.d("SubscriptionLogD", "yearly percentage Discount: ");
                    return;
                }
                return;
            default:
                activity.featureTwoText.setText("" + activity.monthlyPrice);
                activity.featureThreeText.setText(FailFastHelper.newBuilder(str, " ").append(EventsSubscriptionThemActivity.calculateMonthDiscount(activity, activity.monthlyPrice, "m")).append("/week").toString());
                // Products are handled in list order. Whether this percentage gets filled
                // therefore depends on the weekly product coming earlier in the list, or on this
                // task running after the listener has finished its loop.
                if (!activity.weeklyPrice.equals("")) {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(EventsSubscriptionThemActivity.calculateYearlyDiscount(activity, activity.weeklyPrice, activity.monthlyPrice, "m"));
                    sb2.append(" % off");
                    activity.featureFourText.setText(sb2.toString());
                    Log.d("SubscriptionLogD", "percentage Discount: ");
                    return;
                }
                return;
        }
    }
}
