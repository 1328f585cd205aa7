/*
 * Serves fragments and tab titles to a ViewPager from two parallel lists that callers fill
 * directly, keeping each title at its fragment's index.
 */
package app.listeners;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public final class TabPagerAdapter extends FragmentPagerAdapter {
    /**
     * Its size is the page count, so titles needs an entry at every fragment index or getPageTitle
     * throws.
     */
    public final ArrayList fragments = new ArrayList();
    public final ArrayList titles = new ArrayList();



    public TabPagerAdapter(FragmentManager fm) {
        super(fm);
    }



    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final CharSequence getPageTitle(int position) {
        return (CharSequence)this.titles.get(position);
    }

    @Override
    public final Fragment getItem(int position) {
        return (Fragment)this.fragments.get(position);
    }
}
