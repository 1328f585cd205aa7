/*
 * Routes animator callbacks by an integer kind chosen at construction. Only kind 0 changes
 * anything: when the animation ends, it restarts the target's ladybirdRender animation set, so the
 * animation loops. Every other kind, and every other callback, falls through to the adapter's
 * default.
 */
package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorEventRouter extends AnimatorListenerAdapter {
    /**
     * Selects the branch in each switch; kind 0 means target must be a ladybirdRender.
     */
    public final int kind;
    public final Object target;

    public AnimatorEventRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            default:
                super.onAnimationStart(animator);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // The cast throws ClassCastException if a kind 0 router was given any other target
            // type; restarting here repeats the animation until this listener is removed.
            case 0:
                super.onAnimationEnd(animator);
                ((ladybirdRender) obj).animatorSet.start();
                return;
            case 2:
            default:
                super.onAnimationEnd(animator);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
