/*
 * Redraws one group of price texts on ActivitySubscriptionRemoveAds from price strings already
 * stored there, and is posted through runOnUiThread by RemoveAdsBillingListener. Action 0 covers
 * the yearly header, per-week and savings texts, and action 1 covers only the weekly price text.
 * Any other value covers the monthly texts. The per-week and percentage strings come from the
 * activity's static calculateMonthDiscount and calculateYearlyDiscount.
 */
package app.subscription.ui;

import android.util.Log;

import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;

public final class PriceLabelUpdater implements Runnable {
    // 0 = yearly labels, 1 = weekly label, otherwise monthly labels
    public final int action;
    public final ActivitySubscriptionRemoveAds activity;

    public PriceLabelUpdater(ActivitySubscriptionRemoveAds activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int i = this.action;
        ActivitySubscriptionRemoveAds activity = this.activity;
        switch (i) {
            case 0:
                activity.headerText.setText("" + activity.yearlyPrice);
                activity.featureOneText.setText(ActivitySubscriptionRemoveAds.calculateMonthDiscount(activity, activity.yearlyPrice, "y") + " per week");
                // The yearly discount is relative to the weekly price, so it is shown only once a
                // weekly price has arrived; otherwise the old text stays.
                if (!activity.weeklyPrice.equals("")) {
                    activity.savingsText.setText(ActivitySubscriptionRemoveAds.calculateYearlyDiscount(activity, activity.weeklyPrice, activity.yearlyPrice, "y") + " % off");
                    Log.d("SubscriptionLogD", "yearly percentage Discount: ");
                    return;
                }
                return;
            // This case only copies the weekly price. The yearly and monthly percentages read
            // weeklyPrice only when their own updater runs, so this case does not refresh them.
            case 1:
                activity.priceText.setText("" + activity.weeklyPrice);
                return;
            default:
                activity.featureTwoText.setText("" + activity.monthlyPrice);
                activity.featureThreeText.setText(ActivitySubscriptionRemoveAds.calculateMonthDiscount(activity, activity.monthlyPrice, "m") + " per week");
                if (!activity.weeklyPrice.equals("")) {
                    activity.featureFourText.setText(ActivitySubscriptionRemoveAds.calculateYearlyDiscount(activity, activity.weeklyPrice, activity.monthlyPrice, "m") + " % off");
                    Log.d("SubscriptionLogD", "percentage Discount: ");
                }
                return;
        }
    }
}
