/*
 * Handles clicks on the rewarded-font views that a FontRewardController wires up, and actionId
 * picks the effect: 0 hides the reveal panel, 1 asks the controller to show the panel or a toast,
 * 2 opens VideoAdsActivity, and any other id opens one of two subscription screens. Each branch
 * casts the controller's generic fields, so the controller must already have run setupViews.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenrolia.bioskeyboard.dualApplovinAds.VideoAdsActivity;
import com.fenrolia.bioskeyboard.subscrption.ActivitySubscriptionRemoveAds;
import com.fenrolia.bioskeyboard.subscrption.EventsSubscriptionThemActivity;
import com.safedk.android.utils.Logger;

import prefs.PrefsHelper;

public final class ActionClickListener
        implements View.OnClickListener {

    public final FontRewardController owner;
    public final int actionId;
    public ActionClickListener(FontRewardController owner, int actionId){
        this.actionId = actionId;
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {

        switch (actionId){
            case 0:
                // tertiaryRef holds the bottom_reveal layout that setupViews stored, so hiding it
                // closes the offer panel.
                RelativeLayout rel = (RelativeLayout) owner.tertiaryRef;
                rel.setVisibility(View.GONE);

                break;

            case 1:

                owner.showRewardOrToast();

                break;

            case 2:
                Activity activity = (Activity) owner.extraRef;
                Intent intent = new Intent(activity, VideoAdsActivity.class);
                safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(activity, intent);

                break;
            default:

                // The remove-ads screen opens only when setInAppEventEnable is stored as false and
                // no event is active. A missing key reads as true, so by default the events screen
                // opens.
                if (!((PrefsHelper)owner.secondaryRef).prefs.getBoolean("setInAppEventEnable", true) && !((PrefsHelper)owner.secondaryRef).isEventActive()) {
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533((Activity) owner.extraRef, new Intent((Activity) owner.extraRef, ActivitySubscriptionRemoveAds.class));
                } else {
                    safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533((Activity) owner.extraRef, new Intent((Activity) owner.extraRef, EventsSubscriptionThemActivity.class));
                }

                break;
        }


    }

    /**
     * Logs the call through SafeDK's Logger and then starts the activity. A null intent is
     * skipped, though every caller here builds a new one.
     */
    public static void safedk_Activity_startActivity_9d898b58165fa4ba0e12c3900a2b8533(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null)
        {
            return;
        }
        activity.startActivity(intent);
    }
}
