package app.sidesheet;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Animates the sheet-side margin of a sibling view from targetMargin down to 0.
 */
public final class SideSheetMarginAnimator implements ValueAnimator.AnimatorUpdateListener {

    public final SideSheetBehavior<?> behavior;
    public final ViewGroup.MarginLayoutParams layoutParams;
    public final int targetMargin;
    public final View view;

    public SideSheetMarginAnimator(
            SideSheetBehavior<?> behavior,
            ViewGroup.MarginLayoutParams layoutParams,
            final int targetMargin,
            View view) {
        this.behavior = behavior;
        this.layoutParams = layoutParams;
        this.targetMargin = targetMargin;
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator animator) {
        var edgeHelper = behavior.a;

        final float fraction = animator.getAnimatedFraction();
        // Starts at targetMargin when fraction is 0 and reaches 0 when fraction is 1.
        final int updatedMargin = animation.IntEvaluator.evaluate(targetMargin, 0, fraction);

        switch (edgeHelper.side) {
            case 0:
                layoutParams.leftMargin = updatedMargin;
                break;
            default:
                layoutParams.rightMargin = updatedMargin;
                break;

        }
        // Margin changes only take effect after a layout pass.
        view.requestLayout();
    }
}
