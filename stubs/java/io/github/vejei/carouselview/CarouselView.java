// Stands for io.github.vejei.carouselview.CarouselView of the vejei carouselview library, which is not
// served to this build: a horizontal pager of cards (the branch list under the map). Only what the
// app calls is here: the view itself and setAdapter; the pages are shown by a ViewPager2 inside.
package io.github.vejei.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public class CarouselView extends FrameLayout {
    private final ViewPager2 pager;

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the adapter's items as pages, one card at a time. */
    public void setAdapter(RecyclerView.Adapter<?> adapter) {
        pager.setAdapter(adapter);
    }
}
