package binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.zhpan.indicator.IndicatorView;

/** View binding of fragment_home (HomeFragment): the product carousel, its indicator and menu. */
public final class FragmentHomeBinding implements ViewBinding {
    public final ScrollView rootView;
    public final LinearLayout carouselContainer;
    public final RecyclerView carouselMenu;
    public final FloatingActionButton fabOnLock;
    public final View indicatorView;
    public final View viewpager;

    public FragmentHomeBinding(ScrollView rootView, LinearLayout carouselContainer, RecyclerView carouselMenu,
            FloatingActionButton fabOnLock, IndicatorView indicatorView, ViewPager2 viewpager) {
        this.rootView = rootView;
        this.carouselContainer = carouselContainer;
        this.carouselMenu = carouselMenu;
        this.fabOnLock = fabOnLock;
        this.indicatorView = indicatorView;
        this.viewpager = viewpager;
    }

    @Override
    public ScrollView getRoot() {
        return rootView;
    }
}
