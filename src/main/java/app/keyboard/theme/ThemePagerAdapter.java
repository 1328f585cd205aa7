/*
 * Backs a ViewPager2 with the fragments held in its list. The page count is the list size, and
 * each position returns the fragment already stored there rather than creating a new one. The list
 * starts empty, so no pages appear until fragments are added to it.
 */
package app.keyboard.theme;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ThemePagerAdapter extends FragmentStateAdapter {
    public final ServerKeyboardThemesFragment host;
    public final ArrayList fragments = new ArrayList();

    public ThemePagerAdapter(ServerKeyboardThemesFragment host, FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.host = host;
    }

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        return (Fragment) fragments.get(position);
    }
}
