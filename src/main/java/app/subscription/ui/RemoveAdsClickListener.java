/*
 * Handles clicks on the plan rows, two link buttons and a close action of
 * ActivitySubscriptionRemoveAds, with one instance per button and the action number choosing the
 * behaviour. Actions 0 to 2 highlight one plan row by giving it one background and the other two
 * another, and copy that plan's stored list index into selectedIndex. Actions 3 and 4 open URLs
 * through VIEW intents.
 */
package app.subscription.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import com.safedk.android.utils.Logger;

public final class RemoveAdsClickListener implements View.OnClickListener {
    // Selects which button this listener handles
    public final int action;
    public final ActivitySubscriptionRemoveAds activity;

    public RemoveAdsClickListener(ActivitySubscriptionRemoveAds activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ActivitySubscriptionRemoveAds activity = this.activity;
        // Each plan case sets selectedPlan to a one-letter code (w, m or a), copies the matching
        // index set by RemoveAdsBillingListener, and sets the same string resource on the continue
        // button. If details have not arrived yet, the index is whatever the field held.
        switch (i) {
            case 0:
                activity.weeklyPlanView.setBackgroundResource(2131231177);
                activity.monthlyPlanView.setBackgroundResource(2131231179);
                activity.yearlyPlanView.setBackgroundResource(2131231179);
                activity.selectedPlan = "w";
                activity.selectedIndex = activity.weeklyIndex;
                activity.continueButton.setText(activity.getString(2131951972));
                return;
            case 1:
                activity.weeklyPlanView.setBackgroundResource(2131231179);
                activity.monthlyPlanView.setBackgroundResource(2131231177);
                activity.yearlyPlanView.setBackgroundResource(2131231179);
                activity.selectedPlan = "m";
                activity.selectedIndex = activity.monthlyIndex;
                activity.continueButton.setText(activity.getString(2131951972));
                return;
            case 2:
                activity.weeklyPlanView.setBackgroundResource(2131231179);
                activity.monthlyPlanView.setBackgroundResource(2131231179);
                activity.yearlyPlanView.setBackgroundResource(2131231177);
                activity.selectedPlan = "a";
                activity.selectedIndex = activity.yearlyIndex;
                activity.continueButton.setText(activity.getString(2131951972));
                return;
            case 3:
                startActivityWithLog(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID_1/edit?tab=t.0")));
                return;
            case 4:
                startActivityWithLog(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID_2/edit")));
                return;
            // Any action outside 0 to 4 finishes the activity.
            default:
                activity.finish();
                return;
        }
    }

    /**
     * Logs a fixed message through the imported Logger before the null check, so a null intent is
     * logged but not started.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
