package bindings;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of activity_payment_history that PaymentHistoryActivity keeps: the toolbar, the product
 * header (head with its three texts), and the tabs with their pager.
 */
public final class PaymentHistoryBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout customToolbar;
    public final LinearLayout head;
    public final TabLayout tabLayout;
    public final TextView txtLabelProduct;
    public final TextView txtNameProduct;
    public final TextView txtSL;
    public final ViewPager viewpager;

    public PaymentHistoryBinding(ConstraintLayout root, ConstraintLayout customToolbar, LinearLayout head,
            TabLayout tabLayout, TextView txtLabelProduct, TextView txtNameProduct, TextView txtSL,
            ViewPager viewpager) {
        this.root = root;
        this.customToolbar = customToolbar;
        this.head = head;
        this.tabLayout = tabLayout;
        this.txtLabelProduct = txtLabelProduct;
        this.txtNameProduct = txtNameProduct;
        this.txtSL = txtSL;
        this.viewpager = viewpager;
    }

    public ConstraintLayout getRoot() {
        return root;
    }
}
