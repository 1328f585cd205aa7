/*
 * Loads the saved server themes once per view creation, shows no_downloads when there are none,
 * and lays the rest out in two columns. A cell counts as applied only when no "THEME" is set and
 * "Image_Path" equals that theme's background string. A tap writes the background, button and text
 * colour, removes "THEME", then rebinds every cell so the mark moves. ThemeSettings.prefs must
 * already be open before any cell binds or is tapped.
 */
package themes;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.SingleServerThemeModel;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.TinyDB;

import java.util.List;

import app.keyboard.picker.ImageListAdapter;
import app.keyboard.picker.ImageViewHolder;
import prefs.PrefsHelper;
import settings.ThemeSettings;

/**
 * The themes screen's downloads page: the server themes that DownloadThemeServerActivity saved,
 * read from TinyDB under the list name that "SavedThemeListKey" holds. A tap applies one as that
 * screen does (its background, button and colour), and clears "THEME" so that it shows.
 */
public final class DownloadFragment extends Fragment {
    public PrefsHelper prefsHelper;
    public List savedThemes;
    public RecyclerView.Adapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_download, container, false);
        prefsHelper = new PrefsHelper(requireContext());
        // When "SavedThemeListKey" is absent, the list is read under "saved_server_list".
        savedThemes = new TinyDB(requireContext()).getSavedServerThemesList(
                prefsHelper.prefs.getString("SavedThemeListKey", "saved_server_list"), SingleServerThemeModel.class);
        // The empty-state view depends only on this load, so it is not updated while the page
        // stays open.
        view.findViewById(R.id.no_downloads).setVisibility(savedThemes.isEmpty() ? View.VISIBLE : View.GONE);
        RecyclerView list = view.findViewById(R.id.download_list);
        list.setLayoutManager(new GridLayoutManager(requireContext(), 2));
        list.setAdapter(adapter = new SavedThemeAdapter());
        return view;
    }

    /** Marks the applied theme again as the page comes into view: another page may have changed it. */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    final class SavedThemeAdapter extends RecyclerView.Adapter<ImageViewHolder> {
        @NonNull
        @Override
        public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Cells come from ImageListAdapter.createHolder, so each one has the thumbnail and
            // selectedIndicator views used below.
            return ImageListAdapter.createHolder(parent);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
            SingleServerThemeModel theme = (SingleServerThemeModel) savedThemes.get(position);
            // A theme without a thumbnail string skips the Glide load. A theme with one has its
            // Base64 text decoded to bytes here, at bind time.
            if (theme.getThemeByteArrayThumbnail() != null) {
                Glide.with(holder.thumbnail)
                        .load(Base64.decode(theme.getThemeByteArrayThumbnail(), Base64.DEFAULT))
                        .into(holder.thumbnail);
            }
            // With "THEME" = "theme_blue", no cell is marked. With "THEME" unset and "Image_Path"
            // equal to this theme's background, the cell is marked. A missing "Image_Path" reads
            // as "no".
            boolean applied = ThemeSettings.getSelectedTheme().isEmpty()
                    && prefsHelper.prefs.getString("Image_Path", "no").equals(theme.getThemeByteArrayBackground());
            holder.selectedIndicator.setVisibility(applied ? View.VISIBLE : View.GONE);
            holder.itemView.setOnClickListener(v -> {
                // All three values go into one commit, so they are saved together.
                prefsHelper.editor.putString("Image_Path", theme.getThemeByteArrayBackground())
                        .putString("ThemeBtnByteArray", theme.getThemeByteArrayButton())
                        .putInt("KbThemeBtnTxtColor", theme.getThemecolorCode()).commit();
                // apply updates the in-memory preferences at once, so the rebind below already
                // sees "THEME" as "" and can mark this cell.
                ThemeSettings.prefs.edit().remove("THEME").apply();
                // Every cell is rebound so the previously applied theme loses its mark.
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return savedThemes.size();
        }
    }
}
