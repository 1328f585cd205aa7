/*
 * Binds each LanguageItem into an R.layout.language_row and checks and highlights the row whose
 * name equals Preconditions.languageName. A tap writes two values to the default preferences: the
 * row's name, and the code at the same index of R.array.les_codes. It then updates the static name
 * and rebinds every row, so the check mark moves. activity and items must be set before the list
 * is shown, and items must follow the order of the codes array.
 */
package language;

import locale.Preconditions;

import android.app.Activity;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrolia.bioskeyboard.R;

import java.util.ArrayList;

/**
 * The app-language list: a tap chooses the language, stored in the default preferences where
 * MainActivity.attachBaseContext reads its code. Row i is entry i of R.array.les and
 * R.array.les_codes.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.Holder> {
    /**
     * Used only in onClick, for the default preferences and the code array, so it must be set
     * before the first tap.
     */
    public Activity activity;
    public ArrayList items;

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.language_row, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // items is a raw list, so each entry must be a LanguageItem or this cast throws.
        LanguageItem item = (LanguageItem) items.get(position);
        holder.flag.setImageResource(item.iconRes);
        holder.name.setText(item.name);
        // Selection goes by name, not position: with languageName "English", the row named English
        // is the one checked, wherever it sits.
        boolean selected = item.name.equals(Preconditions.languageName);
        holder.check.setChecked(selected);
        holder.itemView.setBackgroundResource(selected ? R.color.selected_row : android.R.color.transparent);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public final class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ImageView flag;
        public final TextView name;
        public final RadioButton check;

        public Holder(View view) {
            super(view);
            flag = view.findViewById(R.id.flag);
            name = view.findViewById(R.id.language_name);
            check = view.findViewById(R.id.language_check);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position indexes both items and the codes array, so tapping row 2 stores its
            // name together with les_codes[2].
            int position = getAdapterPosition();
            LanguageItem item = (LanguageItem) items.get(position);
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(activity).edit();
            editor.putString("selLanguageName", item.name);
            editor.putString("Locale.Helper.Selected.dual_stylishkb",
                    activity.getResources().getStringArray(R.array.les_codes)[position]);
            // commit writes before returning, so a read straight after this tap already sees the
            // new name and code.
            editor.commit();
            Preconditions.languageName = item.name;
            // Every row is rebound because the previously checked row must lose its check and
            // highlight too.
            notifyDataSetChanged();
        }
    }
}
