package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.inputmethod.CallbackHelper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;

import app.keyboard.picker.ThemeListAdapter;
import app.keyboard.picker.ThemeViewHolder;
import model.ThemeItem;

/** The themes screen's colour-theme page: the ThemeItem swatches, the saved one marked. */
public final class ThemePickerFragment extends Fragment {
    public ThemeListAdapter adapter;
    public RecyclerView themeList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_theme_picker, container, false);
        themeList = view.findViewById(R.id.theme_list);
        // Three swatches per row.
        themeList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        adapter = new ThemeListAdapter();
        // All adapter fields are set before setAdapter, so the first bind already has its context,
        // themes and click helper.
        adapter.context = requireContext();
        adapter.themes = ThemeItem.THEMES;
        // Kind 5 pairs with the ThemePickerHolder it carries.
        adapter.inputHelper = new CallbackHelper(new ThemePickerHolder(this), 5);
        themeList.setAdapter(adapter);
        return view;
    }

    /** Marks the saved theme again as the page comes into view: another page may have changed it. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This hint can arrive before onCreateView, while adapter is still null; the check skips
        // that call.
        if (isVisibleToUser && adapter != null) {
            updateSelection();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Clears the marks on screen; the rebind that notifyDataSetChanged asks for marks the saved theme
     * again.
     */
    public void updateSelection() {
        // Only rows attached now are touched. The cast holds because every row this adapter
        // creates is a ThemeViewHolder.
        for (int i = 0; i < themeList.getChildCount(); i++) {
            ((ThemeViewHolder) themeList.getChildViewHolder(themeList.getChildAt(i)))
                    .selectedIndicator.setVisibility(View.GONE);
        }
    }
}
