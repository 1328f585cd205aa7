package app.sidesheet;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import common.Preconditions;

/**
 * Maps sheet geometry to one edge: side 0 works as a left-edge sheet, any other value as a
 * right-edge sheet.
 */
public final class SideSheetEdgeHelper extends Preconditions {
    public final int side;
    public final SideSheetBehavior<?> behavior;

    public SideSheetEdgeHelper(SideSheetBehavior<?> behavior, int side) {
        this.side = side;
        this.behavior = behavior;
    }

    public int getHiddenOffset() {
        switch (side) {
            case 0:
                // Left sheet hides fully off-screen, so its left sits at minus the sheet width and
                // the extra amount o.
                return -behavior.l - behavior.o;
            default:
                return behavior.m;
        }
    }

    public int getExpandedOffset() {
        switch (side) {
            case 0:
                return Math.max(0, behavior.n + behavior.o);
            default:
                // Right sheet expands by sliding left from the hidden offset by width plus o,
                // clamped at 0.
                return Math.max(0, getHiddenOffset() - behavior.l - behavior.o);
        }
    }

    /**
     * Positive velocity moves right, which opens a left sheet and closes a right one.
     */
    public boolean isFlingTowardExpanded(float velocityX) {
        switch (side) {
            case 0:
                return velocityX > 0;
            default:
                return velocityX < 0;
        }
    }

    public boolean isPastHalfway(View releasedChild) {
        switch (side) {
            case 0:
                return releasedChild.getRight() < (getExpandedOffset() - getHiddenOffset()) / 2;
            default:
                return releasedChild.getLeft() > (getExpandedOffset() + getHiddenOffset()) / 2;
        }
    }

    // A horizontal fling faster than 500 counts as significant.
    public boolean isFastFling(float xVelocity, float yVelocity) {
        switch (side) {
            case 0:
                return Math.abs(xVelocity) > Math.abs(yVelocity) &&
                        Math.abs(xVelocity) > 500;
            default:
                return Math.abs(xVelocity) > Math.abs(yVelocity) &&
                        Math.abs(xVelocity) > 500;
        }
    }

    public boolean isNearEdge(View releasedChild, float xVelocity) {
        switch (side) {
            // Left and right branches are identical; the 500 threshold is in the same units as the
            // velocity passed in.
            case 0:
                return Math.abs(releasedChild.getLeft() + xVelocity * behavior.k) > 0.5f;
            default:
                return Math.abs(releasedChild.getRight() + xVelocity * behavior.k) > 0.5f;
        }
    }

    public float computeFraction(int left) {
        switch (side) {
            case 0: {
                final float hiddenOffset = getHiddenOffset();
                // Maps left from hidden to expanded onto 0 to 1; e.g. hidden -300, expanded 0,
                // left -150 gives 0.5.
                return (left - hiddenOffset) / (getExpandedOffset() - hiddenOffset);
            }
            default: {
                final float hiddenOffset = getHiddenOffset();
                // Mirrored for the right edge; equal hidden and expanded offsets would divide by
                // zero.
                return (hiddenOffset - left) / (hiddenOffset - getExpandedOffset());
            }
        }
    }
}
