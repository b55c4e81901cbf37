/*
 * Shrinks ViewPager2 pages vertically by their distance from centre. Position 0 keeps full height,
 * ±0.5 gives 0.925, and ±1 gives 0.85.
 */
package home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
   @Override
   public final void transformPage(View page, float position) {
      int zero = HomeFragment.ZERO;
      page.setScaleY((1.0F - Math.abs(position)) * 0.15F + 0.85F);
   }
}
