package app.sidesheet;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

import parcel.SavedStateCreator;

/**
 * Stores only the sheet state, written right after the parent state; read order must match write
 * order.
 */
public final class SideSheetSavedState extends AbsSavedState {

    public static final Parcelable.Creator<SideSheetSavedState> CREATOR =
            new SavedStateCreator(3);

    public final int sideSheetState;

    public SideSheetSavedState(Parcel source, ClassLoader loader) {
        super(source, loader);
        sideSheetState = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(sideSheetState);
    }

    public SideSheetSavedState(android.view.AbsSavedState superState, SideSheetBehavior<?> behavior) {
        super(superState);
        // Captures the current state h when the view saves its state.
        this.sideSheetState = behavior.h;
    }
}
