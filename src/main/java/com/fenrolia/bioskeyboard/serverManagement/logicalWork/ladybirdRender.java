/*
 * Builds and loops a scale animation on a view. RuberBand makes a set that moves scaleX and scaleY
 * in opposite directions around 1. setAnimation and setDuration store the set and its length.
 * start applies the duration and an ease-in-out interpolator, starts the set, and attaches a kind
 * 0 AnimatorEventRouter that restarts it each time it ends. stop removes that listener before
 * cancelling, so the end callback fired by cancel does not restart it.
 */
package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

public class ladybirdRender {

    AnimatorSet  animatorSet;
    AnimatorListenerAdapter animatorListenerAdapter;
    /**
     * Milliseconds; start applies it to the set, so one pass lasts this long.
     */
    private long duration = 1000;
    private Context cx;
    public ladybirdRender(Context context){cx=context;}

    public static AnimatorSet RuberBand(View view){
        // The keyframes are spread evenly, so at 1000 ms each of the four steps takes 250 ms.
        // scaleY runs mirrored values, so the view widens while it flattens.
        ObjectAnimator scaleX =ObjectAnimator.ofFloat(view, "scaleX", 1, 1.02f, 0.98f, 1.02f, 1);
        ObjectAnimator scaleY =ObjectAnimator.ofFloat(view,"scaleY", 1, 0.98f, 1.02f, 0.98f, 1);
        AnimatorSet animatorSet =new AnimatorSet();
        animatorSet.playTogether(
                scaleX,scaleY
        );
        return animatorSet;

    }

    public void setAnimation (AnimatorSet animation){
        animatorSet = animation;
    }

    public void setDuration(long l){
        duration =l;}

    /**
     * Starts the animation and restarts it each time it ends.
     */
    public void start(){
        // setAnimation must be called first, since animatorSet starts out null.
        animatorSet.setDuration(duration);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
        animatorListenerAdapter  =new AnimatorEventRouter(this, 0);
        animatorSet.addListener(animatorListenerAdapter);
    }

    /**
     * Stops the repeating animation.
     */
    public void stop(){
        // Both checks make stop do nothing if start has never run.
        if (animatorSet !=null && animatorListenerAdapter != null){
            animatorSet.removeListener(animatorListenerAdapter);
            animatorSet.cancel();
        }
    }
}
