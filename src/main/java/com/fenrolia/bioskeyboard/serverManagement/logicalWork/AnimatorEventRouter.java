package com.fenrolia.bioskeyboard.serverManagement.logicalWork;

import failfast.FailFastHelper;
import sliding.SlidingViewHelper;

import cycling.PatternCycler;
import cycling.SegmentCycler;

import reloading.ReloadableView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import java.lang.ref.Reference;

/**
 * Routes animator callbacks by kind, so one listener class serves many owners; target must be of
 * the type that kind expects, or the cast throws ClassCastException.
 */
public final class AnimatorEventRouter extends AnimatorListenerAdapter {
    public final int kind;
    public final Object target;

    public AnimatorEventRouter(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 4:
                // Kind 4 never lets an animation start or end normally; fail is expected to throw,
                // and the throw null only ends the branch.
                FailFastHelper.fail(this.target);
                throw null;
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
            case 0:
                super.onAnimationEnd(animator);
                ((ladybirdRender) obj).animatorSet.start();
                return;
            case 1:
                ((HideBottomViewOnScrollBehavior) obj).h = null;
                return;
            case 2:
            default:
                super.onAnimationEnd(animator);
                return;
            case 3:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) obj;
                // After the state change, the sheet's view is asked to lay out again only if the
                // weak reference still holds it; a collected view is skipped.
                bottomSheetBehavior.J(5);
                Reference reference = bottomSheetBehavior.U;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.U.get()).requestLayout();
                    return;
                }
                return;
            case 4:
                FailFastHelper.fail(obj);
                throw null;
            case 5:
                SlidingViewHelper slidingViewHelper = (SlidingViewHelper) obj;
                // Both the translation and the offset are reset to zero, so the view ends where it
                // began, whether it finished or was cancelled.
                slidingViewHelper.view.setTranslationY(0.0f);
                slidingViewHelper.applyOffset(0.0f);
                return;
            case 6:
            case 7:
                super.onAnimationEnd(animator);
                return;
            case 8:
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) obj;
                sideSheetBehavior.x(5);
                Reference reference2 = sideSheetBehavior.p;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.p.get()).requestLayout();
                    return;
                }
                return;
            case 9:
                ReloadableView reloadableView = (ReloadableView) obj;
                // State is reset before the animator restarts, so each run begins from the same
                // start values.
                reloadableView.resetState();
                reloadableView.animator.start();
                return;
            case 10:
                ((ExpandableTransformationBehavior) obj).getClass();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 6:
                super.onAnimationRepeat(animator);
                PatternCycler patternCycler = (PatternCycler) obj;
                // Moves to the next value and wraps around, so with 3 values the index runs 0, 1,
                // 2, 0. An empty values array gives ArithmeticException.
                patternCycler.index = (patternCycler.index + 1) % patternCycler.spec.values.length;
                // Marks the change so the new index can be picked up after the repeat.
                patternCycler.indexChanged = true;
                return;
            case 7:
                super.onAnimationRepeat(animator);
                SegmentCycler segmentCycler = (SegmentCycler) obj;
                segmentCycler.index = (segmentCycler.index + 1) % segmentCycler.spec.values.length;
                segmentCycler.indexChanged = true;
                return;
            default:
                super.onAnimationRepeat(animator);
                return;
        }
    }
}
