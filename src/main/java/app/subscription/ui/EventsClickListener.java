/*
 * Handles clicks on the plan choices and two link buttons of EventsSubscriptionThemActivity, with
 * one instance per button and the action number choosing the behaviour. Actions 0 to 2 mark one
 * plan as chosen by giving its image one resource and the other two another. They also copy that
 * plan's list index, stored earlier by the billing listener, into selectedIndex. Action 3 and
 * every other value open a URL through a VIEW intent.
 */
package app.subscription.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;
import com.safedk.android.utils.Logger;

public final class EventsClickListener implements View.OnClickListener {
    // Selects which button this listener handles
    public final int action;
    public final EventsSubscriptionThemActivity activity;

    public EventsClickListener(EventsSubscriptionThemActivity activity, int i) {
        this.action = i;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        EventsSubscriptionThemActivity activity = this.activity;
        // selectedPlan gets a one-letter code (w, m or a) together with selectedIndex. If that
        // plan's product details have not arrived yet, the copied index is whatever the activity
        // field already held.
        switch (i) {
            case 0:
                activity.weeklyPlanImage.setImageResource(2131231185);
                activity.monthlyPlanImage.setImageResource(2131231186);
                activity.yearlyPlanImage.setImageResource(2131231186);
                activity.selectedPlan = "w";
                activity.selectedIndex = activity.weeklyIndex;
                activity.continueButton.setText(activity.getString(2131951972));
                return;
            case 1:
                activity.weeklyPlanImage.setImageResource(2131231186);
                activity.monthlyPlanImage.setImageResource(2131231185);
                activity.yearlyPlanImage.setImageResource(2131231186);
                activity.selectedPlan = "m";
                activity.selectedIndex = activity.monthlyIndex;
                activity.continueButton.setText(activity.getString(2131951972));
                return;
            case 2:
                activity.weeklyPlanImage.setImageResource(2131231186);
                activity.monthlyPlanImage.setImageResource(2131231186);
                activity.yearlyPlanImage.setImageResource(2131231185);
                activity.selectedPlan = "a";
                activity.selectedIndex = activity.yearlyIndex;
                return;
            case 3:
                startActivityWithLog(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID_1/edit?tab=t.0")));
                return;
            default:
                startActivityWithLog(activity, new Intent("android.intent.action.VIEW", Uri.parse("https://docs.google.com/document/d/DOCUMENT_ID_2/edit")));
                return;
        }
    }

    /**
     * Logs a fixed message through the imported Logger on every call, including a null intent.
     * After that it starts the intent from the given context unless the intent is null.
     */
    public static void startActivityWithLog(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
