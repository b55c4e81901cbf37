package home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class CarouselPageTransformer implements ViewPager2.PageTransformer {
    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float position) {
        // Reads a static field of HomeFragment; the value is unused.
        int carouselPage = HomeFragment.ZERO;
        // The centred page (position 0) keeps scale 1.0; one step away shrinks to 0.85, two steps
        // to 0.7.
        view.setScaleY(((1.0f - Math.abs(position)) * 0.15f) + 0.85f);
    }
}
