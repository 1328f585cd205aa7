/*
 * Builds two three-column grids, one from the file names in the font_backgrounds asset folder and
 * one from image_backgrounds. Both adapters receive a context, their folder, the listed names and
 * one shared CallbackHelper of kind 6. The adapters exist only after onCreateView, so the
 * visibility hint refreshes them only once they are there. An asset folder that cannot be listed
 * aborts view creation.
 */
package themes;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.inputmethod.CallbackHelper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;

import java.io.IOException;
import java.util.Arrays;

import app.keyboard.picker.FontListAdapter;
import app.keyboard.picker.ImageListAdapter;

/**
 * The themes screen's categories page: the keyboard backgrounds shipped in the assets, one list a
 * folder; a tap makes the picture the keyboard's background (CallbackHelper kind 6).
 */
public final class CategoriesFragment extends Fragment {
    public FontListAdapter fontAdapter;
    public ImageListAdapter imageAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_categories, container, false);
        // One helper is shared, so a tap in either grid reports through the same callback.
        CallbackHelper helper = new CallbackHelper(this, 6);
        try {
            fontAdapter = new FontListAdapter();
            fontAdapter.context = requireContext();
            fontAdapter.assetFolder = "font_backgrounds";
            // AssetManager.list returns names relative to the folder, and an empty folder gives an
            // empty grid.
            fontAdapter.fonts = Arrays.asList(requireContext().getAssets().list(fontAdapter.assetFolder));
            fontAdapter.inputHelper = helper;
            imageAdapter = new ImageListAdapter();
            imageAdapter.context = requireContext();
            imageAdapter.assetFolder = "image_backgrounds";
            imageAdapter.images = Arrays.asList(requireContext().getAssets().list(imageAdapter.assetFolder));
            imageAdapter.inputHelper = helper;
        } catch (IOException e) {
            // onCreateView cannot throw the checked IOException, so it is rethrown unchecked.
            throw new IllegalStateException(e);
        }
        RecyclerView fontList = view.findViewById(R.id.font_list);
        fontList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        fontList.setAdapter(fontAdapter);
        RecyclerView imageList = view.findViewById(R.id.image_list);
        imageList.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        imageList.setAdapter(imageAdapter);
        return view;
    }

    /** Marks the saved picture again as the page comes into view: another page may have changed it. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint can arrive before onCreateView. Both adapters are set together, so checking
        // fontAdapter alone also covers imageAdapter.
        if (isVisibleToUser && fontAdapter != null) {
            fontAdapter.notifyDataSetChanged();
            imageAdapter.notifyDataSetChanged();
        }
    }
}
