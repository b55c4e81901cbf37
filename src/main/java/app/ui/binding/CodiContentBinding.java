package app.ui.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

/**
 * Views of the CoDi content panel (layout_content of activity_codi), bound by CodiActivity.
 * CodiQrCallback shows the QR in it: qrImage is im_reference_code, amountText is tv_topay and
 * hint is tv_sl, the static hint text that CodiActivity never fills.
 */
public final class CodiContentBinding {
    public final NestedScrollView root;
    public final AppCompatButton downloadButton;
    public final ImageView qrImage;
    public final ImageView ivPaymentMethod;
    public final LinearLayout layoutInfo;
    public final TextView hint;
    public final TextView amountText;

    public CodiContentBinding(NestedScrollView root, AppCompatButton downloadButton, ImageView qrImage,
            ImageView ivPaymentMethod, LinearLayout layoutInfo, TextView hint, TextView amountText) {
        this.root = root;
        this.downloadButton = downloadButton;
        this.qrImage = qrImage;
        this.ivPaymentMethod = ivPaymentMethod;
        this.layoutInfo = layoutInfo;
        this.hint = hint;
        this.amountText = amountText;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
