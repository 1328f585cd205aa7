package views;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;

import recycler.AdsRecyclerAdapter;

/**
 * A bio row: the bio text with its buttons (display views) or its editor with the save button
 * (editable views); DialogClickListener switches to the editor.
 */
public final class ViewSwitcherHolder extends RecyclerView.ViewHolder {
    public final View displayLayout;
    public final View editLayout;
    public final TextView displayView;
    public final EditText editView;
    public final AdsRecyclerAdapter adapter;

    /**
     * Each view is found once per holder, so binding does no lookups. An id missing from the row
     * layout leaves its field null.
     */
    public ViewSwitcherHolder(View itemView, AdsRecyclerAdapter adapter) {
        super(itemView);
        this.adapter = adapter;
        displayLayout = itemView.findViewById(R.id.bio_display_layout);
        // Both layouts live in one row. Which one shows is set outside this holder.
        editLayout = itemView.findViewById(R.id.bio_edit_layout);
        displayView = itemView.findViewById(R.id.bio_text);
        editView = itemView.findViewById(R.id.bio_edit);
    }
}
