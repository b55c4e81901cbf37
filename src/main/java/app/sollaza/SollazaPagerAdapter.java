/*
 * Backs a ViewPager2 with a growing list of fragments and keeps the host activity's TabLayout in
 * step with it. addFragment creates a tab titled fragmentTitle whose id equals the fragment's
 * index, then appends the fragment and its title to parallel lists. Page count and page creation
 * read directly from the fragment list.
 */
package app.sollaza;

import android.util.Log;
import android.view.View;

import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.solvevex.macropay.R;

import java.util.ArrayList;

public final class SollazaPagerAdapter extends FragmentStateAdapter {

    @Override
    public final int getItemCount() {
        return fragments.size();
    }

    @Override
    public final androidx.fragment.app.Fragment createFragment(int position) {
        Log.d("SollazaPagerAdapter", "createFragment: position: " + position);
        // Returns the stored instance rather than creating a new one; a position at or beyond the
        // list size makes get throw.
        return fragments.get(position);
    }

    public final androidx.fragment.app.FragmentActivity fragmentManager;
    public final ArrayList<androidx.fragment.app.Fragment> fragments;
    public final ArrayList<String> titles;

    public final void addFragment(androidx.fragment.app.Fragment fragment, String fragmentTitle, String title) {
        ll.i_2.f(fragmentTitle, "fragmentTitle");
        try {
            // The index is read before appending, so the first fragment's tab gets id 0, the
            // second 1, matching list positions.
            int itemCount = getItemCount();
            Log.d("SollazaPagerAdapter", "addFragment -1- id: " + itemCount);
            TabLayout tabs = (TabLayout) fragmentManager.findViewById(R.id.tabs);

            TabLayout.Tab tab = tabs.newTab();
            tab.setText(fragmentTitle);
            tab.setId(itemCount);
            View tabView = tab.view;
            if (tabView != null) {
                tabView.setId(itemCount);
            }

            // Only the first tab added is selected; later tabs are added unselected.
            tabs.addTab(tab, tabs.getTabCount() == 0);

            // The lists grow only after the tab is added, so a missing tabs view or a failing tab
            // call leaves both lists unchanged; the exception is logged and dropped.
            fragments.add(fragment);
            titles.add(title);
        } catch (Exception ex) {
            Log.d("SollazaPagerAdapter", "[ERROR] addFragment:" + ex.getMessage());
        }
    }

    public SollazaPagerAdapter(androidx.fragment.app.FragmentActivity fm) {
        super(fm);
        ll.i_2.f(fm, "fm");
        fragmentManager = fm;

        fragments = new ArrayList<androidx.fragment.app.Fragment>();
        titles = new ArrayList<String>();
    }
}
