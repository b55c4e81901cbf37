/*
 * Holds the fifteen parts of a layout built around a TabLayout and a ViewPager2. These are the
 * root ConstraintLayout, an action MaterialButton, several texts, two LinearLayouts, an icon, a
 * Lottie animation view, and two nested binding objects. The constructor only stores what it
 * receives.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

import bindings.ExpandableHeaderBinding;
import header.HeaderBinding;

public final class TabbedLayoutBinding {
    public final ConstraintLayout root;

    public final MaterialButton actionButton;

    public final TextView titleText;

    public final LinearLayout container;

    public final ImageView iconImage;

    /**
     * A binding object rather than a view, so the included layout's children are reached through
     * its own fields.
     */
    public final ExpandableHeaderBinding contentBinding;

    /**
     * Also a nested binding, for a second included layout.
     */
    public final HeaderBinding headerBinding;

    public final ViewPager2 viewPager;

    public final TextView subtitleText;

    public final LottieAnimationView animationView;

    public final TabLayout tabLayout;

    public final LinearLayout footer;

    public final TextView priceText;

    public final TextView infoText;

    public final TextView noteText;

    /**
     * Each argument is stored as given, with no null check, so a missing view shows up only when
     * its field is used.
     */
    public TabbedLayoutBinding(ConstraintLayout root, MaterialButton actionButton,
            TextView titleText, LinearLayout container,
            ImageView iconImage, ExpandableHeaderBinding contentBinding,
            HeaderBinding headerBinding, ViewPager2 viewPager,
            TextView subtitleText, LottieAnimationView animationView,
            TabLayout tabLayout, LinearLayout footer, TextView priceText,
            TextView infoText, TextView noteText) {
        this.root = root;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.container = container;
        this.iconImage = iconImage;
        this.contentBinding = contentBinding;
        this.headerBinding = headerBinding;
        this.viewPager = viewPager;
        this.subtitleText = subtitleText;
        this.animationView = animationView;
        this.tabLayout = tabLayout;
        this.footer = footer;
        this.priceText = priceText;
        this.infoText = infoText;
        this.noteText = noteText;
    }
}
