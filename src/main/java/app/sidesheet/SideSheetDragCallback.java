package app.sidesheet;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.Set;

import util.FailFastHelper;

public final class SideSheetDragCallback extends ViewDragHelper.Callback {

    public final SideSheetBehavior<?> behavior;

    public SideSheetDragCallback(SideSheetBehavior<?> behavior) {
        this.behavior = behavior;
    }

    /**
     * Drag capture is refused while state is 1, and otherwise allowed only for the view held in p.
     */
    @Override
    public boolean k(int pointerId, @NonNull View child) {
        // 1: the sheet is being dragged
        if (behavior.h == 1) {
            return false;
        }
        return behavior.p != null && behavior.p.get() == child;
    }

    @Override
    public void h(int state) {
        // State 1 is entered only when dragging starts and flag g is set.
        if (state == ViewDragHelper.STATE_DRAGGING && behavior.g) {
            behavior.x(1);
        }
    }

    @Override
    public void i(
            @NonNull View changedView, int left, int top) {
        final Reference<?> siblingViewRef = behavior.q;
        View siblingView = siblingViewRef != null ? (View) siblingViewRef.get() : null;
        // Keeps a sibling's margin following the sheet edge so content is pushed aside as the
        // sheet moves.
        if (siblingView != null) {
            var savedMarginLayoutParams = (ViewGroup.MarginLayoutParams) siblingView.getLayoutParams();
            if (savedMarginLayoutParams != null) {
                var edgeHelper = behavior.a;

                final var viewLeft = changedView.getLeft();
                final var viewRight = changedView.getRight();

                switch (edgeHelper.side) {
                    case 0:
                        if (viewLeft <= edgeHelper.behavior.m) {
                            savedMarginLayoutParams.leftMargin = viewRight;
                        }
                        break;

                    default:
                        int outerWidth = edgeHelper.behavior.m;
                        if (viewLeft <= outerWidth) {
                            // Right margin equals the distance from the sheet's left edge to m;
                            // e.g. m 1080, left 780 gives 300.
                            savedMarginLayoutParams.rightMargin = outerWidth - viewLeft;
                        }

                        break;
                }
                siblingView.setLayoutParams(savedMarginLayoutParams);
            }
        }

        final Set<?> callbacks = behavior.v;
        // Any registered callback reaches the fail path, so the set must stay empty for drags to
        // proceed.
        if (!callbacks.isEmpty()) {
            behavior.a.computeFraction(left);
            Iterator<?> iterator = callbacks.iterator();
            if (iterator.hasNext()) {
                FailFastHelper.fail(iterator.next());
                throw null;
            }
        }
    }

    @Override
    public int a(@NonNull View child, int left) {
        var edgeHelper = behavior.a;

        final int minX;
        switch (edgeHelper.side) {
            case 0:
                minX = -edgeHelper.behavior.l;
                break;

            case 1:
            default:
                minX = edgeHelper.getExpandedOffset();
                break;
        }

        final int maxX;
        var helper = behavior.a;
        switch (helper.side) {
            case 0:
                maxX = helper.behavior.o;
                break;

            case 1:
            default:
                maxX = helper.behavior.m;
                break;
        }

        // Horizontal position is clamped between the edge's limits so the sheet cannot be dragged
        // past them.
        return MathUtils.clamp(left, minX, maxX);
    }

    @Override
    public int b(@NonNull View child, int top) {
        // Holding top at its current value keeps the drag horizontal.
        return child.getTop();
    }

    @Override
    public int c(@NonNull View child) {
        // Horizontal drag range is the sheet width plus o.
        return behavior.l + behavior.o;
    }

    @Override
    public void j(@NonNull View child, final float xVelocity, float yVelocity) {
        var edgeHelper = behavior.a;

        final int targetState;
        if (edgeHelper.isFlingTowardExpanded(xVelocity)) {
            targetState = 3;
        } else {
            if (edgeHelper.isNearEdge(child, xVelocity)) {
                if (edgeHelper.isFastFling(xVelocity, yVelocity) || edgeHelper.isPastHalfway(child)) {
                    targetState = 5;
                } else {
                    targetState = 3;
                }
            } else if (xVelocity == 0.f || !(Math.abs(xVelocity) > Math.abs(yVelocity))) {
                final int currentLeft = child.getLeft();
                if (Math.abs(currentLeft - behavior.a.getExpandedOffset())
                        < Math.abs(currentLeft - behavior.a.getHiddenOffset())) {
                    targetState = 3;
                } else {
                    targetState = 5;
                }
            } else {
                targetState = 5;
            }
        }
        behavior.z(child, true, targetState);
    }
}
