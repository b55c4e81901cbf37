package app.layouts;

import android.widget.LinearLayout;

import app.ui.binding.CodiContentBinding;
import app.ui.binding.CodiOptionsBinding;
import app.ui.binding.ToolbarBinding;

/**
 * Views of activity_codi, bound by hand in CodiActivity: the root (also rootLayout), the content
 * panel that later shows the QR, the amount options panel and the toolbar. type is the variant
 * number the caller passes.
 */
public final class CodiActivityBinding {
    public final LinearLayout rootView;
    public final CodiContentBinding contentBinding;
    public final LinearLayout rootLayout;
    public final CodiOptionsBinding optionsBinding;
    public final ToolbarBinding toolbarBinding;
    public final int type;

    public CodiActivityBinding(LinearLayout rootView, CodiContentBinding contentBinding, LinearLayout rootLayout,
            CodiOptionsBinding optionsBinding, ToolbarBinding toolbarBinding, int type) {
        this.rootView = rootView;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.optionsBinding = optionsBinding;
        this.toolbarBinding = toolbarBinding;
        this.type = type;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
