package app.ui.binding;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Views of activity_antad, bound by hand in AntadActivity: the root (also rootLayout), the
 * download button, the payment reference content and the toolbar.
 */
public final class AntadActivityBinding {
    public final LinearLayout rootView;
    public final AppCompatButton downloadButton;
    public final PaymentMethodsFragmentBinding contentBinding;
    public final LinearLayout rootLayout;
    public final ToolbarBinding toolbarBinding;

    public AntadActivityBinding(LinearLayout rootView, AppCompatButton downloadButton,
            PaymentMethodsFragmentBinding contentBinding, LinearLayout rootLayout, ToolbarBinding toolbarBinding) {
        this.rootView = rootView;
        this.downloadButton = downloadButton;
        this.contentBinding = contentBinding;
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
