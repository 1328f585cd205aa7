/*
 * Shows one category of server keyboard themes as a two-column grid. onCreate reads the category
 * from the arguments and loads the saved theme list for that category. onCreateView sorts the list
 * by priority and, for a non-premium user with both native ad flags on, inserts null ad slots
 * before handing it to ThemeListAdapter. ThemeSpanSizeLookup reads that same ad list, so both see
 * the same positions, and onDestroy clears it. The other lifecycle callbacks only log, and each of
 * them throws if the category was never set.
 */
package app.keyboard.theme;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.EventLogger;
import com.fenrolia.bioskeyboard.R;
import com.fenrolia.bioskeyboard.serverManagement.apiRequestResponse.KeyboardProperities;
import com.fenrolia.bioskeyboard.serverManagement.logicalWork.TinyDB;

import prefs.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ThemeListFragment extends Fragment implements ThemeSelectListener {

    /**
     * Assigned on every branch of onCreateView before it is attached to the RecyclerView.
     */
    public ThemeListAdapter recyclerThemeAdapter;

    /**
     * The theme entries for the category, loaded in onCreate; this stays null if the fragment had
     * no arguments.
     */
    public ArrayList keyboardsProperitiesNew;
    public PrefsHelper sharedpref_obj;
    public RecyclerView recyclerView;
    public String category;
    /**
     * Becomes true only after the interleaved ad list is built, and then selects the grid whose
     * span lookup widens ad rows.
     */
    public boolean showAds;
    /**
     * Theme entries mixed with null ad slots; in ad mode the adapter holds this same instance and
     * the span lookup reads this field.
     */
    public ArrayList arrayListThemeAds = new ArrayList();

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments nothing is loaded and category stays null, so onCreateView, onResume,
        // onPause and onDestroy throw later.
        if (arguments != null) {
            String string = arguments.getString("category", "");
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            category = string;
            TinyDB tinyDB = new TinyDB(requireActivity());
            String str = category;
            if (str != null) {
                ArrayList customThemesKeyboard = tinyDB.getCustomThemesKeyboard(str, KeyboardProperities.class);
                Intrinsics.checkNotNullExpressionValue(customThemesKeyboard, "getCustomThemesKeyboard(...)");
                keyboardsProperitiesNew = customThemesKeyboard;
                StringBuilder append = new StringBuilder().append("onCreate keyboardsProperitiesNew: ");
                ArrayList arrayList = keyboardsProperitiesNew;
                if (arrayList != null) {
                    Log.i("iaminrtr", String.valueOf(append.append(arrayList.size()).toString()));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("keyboardsProperitiesNew");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_theme_list, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        View findViewById = inflate.findViewById(R.id.reyclerView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        recyclerView = (RecyclerView) findViewById;
        FragmentActivity requireActivity = requireActivity();
        // The prefs object is created each time the view is made, so the premium and ad flags are
        // read again on every view creation.
        sharedpref_obj = new PrefsHelper(requireActivity);
        StringBuilder append = new StringBuilder().append("onCreateView Category: ");
        String str = category;
        if (str != null) {
            Log.i("iaminrtr", String.valueOf(append.append(str).toString()));
            ArrayList arrayList = keyboardsProperitiesNew;
            if (arrayList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("keyboardsProperitiesNew");
                throw null;
            }
            // sortedWith returns a new list, so the stored list keeps its load order; null
            // priorities come first, then the lowest numbers.
            List sortedWith = CollectionsKt.sortedWith(arrayList, new KeyboardPriorityComparator());
            PrefsHelper prefsHelper = sharedpref_obj;
            if (prefsHelper == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sharedpref_obj");
                throw null;
            }
            // A premium user gets the plain sorted list, with badges hidden and no ad slots.
            if (prefsHelper.isPremiumUser()) {
                this.recyclerThemeAdapter = new ThemeListAdapter(sortedWith, this, true);
            } else {
                // Both flags default to true, so with nothing stored a non-premium user sees ads;
                // if either flag is off, the plain list is used with badges hidden.
                if (prefsHelper.preferences.getBoolean("NativeShwonMainKbThemes", true)) {
                    if (prefsHelper.preferences.getBoolean("NativeShwonServer", true)) {
                        int size = sortedWith.size();
                        this.arrayListThemeAds.clear();
                        // With 11 themes, i=4 and i=10 satisfy i%6==4, so the list becomes t0..t3,
                        // ad, t4..t9, ad, t10, which is 13 entries.
                        for (int i = 0; i < size; i++) {
                            // A null entry marks a native ad slot
                            if (i % 6 == 4) {
                                this.arrayListThemeAds.add(null);
                            }
                            // The field is cleared above, so a view made again lists each theme
                            // once.
                            this.arrayListThemeAds.add(sortedWith.get(i));
                        }
                        this.arrayListThemeAds = this.arrayListThemeAds;
                        Log.i("iaminrtr", "initRecyclerView arrayListThemeAds: " + this.arrayListThemeAds.size());
                        ArrayList arrayList2 = this.arrayListThemeAds;
                        // This is the only branch that passes false, so the premium badge shows
                        // only when ads are interleaved.
                        this.recyclerThemeAdapter = new ThemeListAdapter(arrayList2, this, false);
                        this.showAds = true;
                    } else {
                        this.recyclerThemeAdapter = new ThemeListAdapter(sortedWith, this, true);
                    }
                } else {
                    this.recyclerThemeAdapter = new ThemeListAdapter(sortedWith, this, true);
                }
            }
            RecyclerView recyclerView2 = recyclerView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                throw null;
            }
            requireActivity();
            // A plain two-column grid is set first; with ads it is replaced below so that ad rows
            // can span both columns.
            recyclerView2.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
            ThemeListAdapter themeListAdapter = recyclerThemeAdapter;
            if (themeListAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recyclerThemeAdapter");
                throw null;
            }
            recyclerView2.setAdapter(themeListAdapter);
            if (showAds) {
                requireActivity();
                GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 2);
                // The lookup reads arrayListThemeAds by position, and that matches the adapter
                // only because both use the same list.
                gridLayoutManager.setSpanSizeLookup(new ThemeSpanSizeLookup(this));
                RecyclerView recyclerView3 = recyclerView;
                if (recyclerView3 != null) {
                    recyclerView3.setLayoutManager(gridLayoutManager);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerView");
                    throw null;
                }
            }
            // Logs an event named after the category; requireActivity throws if the fragment is
            // not attached.
            EventLogger.logEvent(requireActivity(), "onCreateView_" + category, category);
            return inflate;
        }
        Intrinsics.throwUninitializedPropertyAccessException("category");
        throw null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        StringBuilder append = new StringBuilder().append("onDestroy cat name: ");
        String str = category;
        if (str != null) {
            Log.i("iaminrtr", String.valueOf(append.append(str).toString()));
            // In ad mode this also empties the adapter's list, because the adapter holds the same
            // instance.
            arrayListThemeAds.clear();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StringBuilder append = new StringBuilder().append("onResume cat name: ");
        String str = category;
        if (str != null) {
            Log.i("iaminrtr", String.valueOf(append.append(str).toString()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        StringBuilder append = new StringBuilder().append("onPause cat name: ");
        String str = category;
        if (str != null) {
            Log.i("iaminrtr", String.valueOf(append.append(str).toString()));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("category");
            throw null;
        }
    }
}
