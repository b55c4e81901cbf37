/*
 * Pager adapter backed by two parallel public lists: fragments supplies the pages and their count,
 * and titles supplies the tab labels.
 */
package app.payments;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

public class TabsPagerAdapter extends FragmentPagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Must hold at least one title per fragment, added in the same order, or getPageTitle throws
     * IndexOutOfBoundsException for the extra pages.
     */
    public final ArrayList<String> titles = new ArrayList<>();

    public TabsPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /** The tab titles, in the order the fragments were added. */
    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

}
