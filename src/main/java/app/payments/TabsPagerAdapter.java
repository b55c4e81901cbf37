package app.payments;

import androidx.fragment.app.d0_2;
import androidx.fragment.app.h0_2;
import androidx.fragment.app.o_2;

import java.util.ArrayList;

/**
 * Page count follows fragments only; titles is not consulted here.
 */
public class TabsPagerAdapter extends h0_2 {
    public final ArrayList<o_2> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    public TabsPagerAdapter(d0_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public int b() {
        return fragments.size();
    }

}
