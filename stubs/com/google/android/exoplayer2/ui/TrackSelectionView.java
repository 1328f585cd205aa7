// Stands in for a library's internals that no job of this app reaches.
package com.google.android.exoplayer2.ui;

import android.util.SparseArray;
import android.widget.CheckedTextView;

public class TrackSelectionView {
    public CheckedTextView disableView;
    public CheckedTextView defaultView;
    public SparseArray overrides;
    public boolean isDisabled;
}
