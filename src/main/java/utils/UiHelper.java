package utils;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Applies a company's branding (HomeFragment and HomeDataObserver, from the stored or downloaded
 * BrandTheme): toolbar colours and logo, and the accent colour on the bottom navigation and the
 * floating buttons.
 */
public final class UiHelper {
    /** The company's accent (BrandTheme.optional_color); 0 while none has been loaded. */
    public static int optionalColor;

    private static final int UNSELECTED_COLOR = 0xFF8C8C8C;

    private UiHelper() {
    }

    /** Toolbar in the primary colour, status bar in the secondary one, logo from logoUrl. */
    public static void styleToolbar(int primaryColor, int secondaryColor, Toolbar toolbar, ImageView logo, String logoUrl, Activity activity) {
        toolbar.setBackgroundColor(primaryColor);
        activity.getWindow().setStatusBarColor(secondaryColor);
        if (logoUrl != null) {
            ImageLoader.load(activity, logo, logoUrl);
        }
    }

    /** Selected items of the bottom navigation take the accent colour. */
    public static void tintNavigation(BottomNavigationView navigation) {
        if (optionalColor == 0) {
            return;
        }
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_checked}, new int[]{}},
                new int[]{optionalColor, UNSELECTED_COLOR});
        navigation.setItemTextColor(colors);
    }

    /** Every floating button under root takes the accent colour. */
    public static void tint(View root) {
        if (optionalColor == 0) {
            return;
        }
        if (root instanceof FloatingActionButton) {
            ((FloatingActionButton) root).setBackgroundTintList(ColorStateList.valueOf(optionalColor));
        } else if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                tint(group.getChildAt(i));
            }
        }
    }
}
