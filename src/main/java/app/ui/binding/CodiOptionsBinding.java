package app.ui.binding;

import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.card.MaterialCardView;

/**
 * Views of the CoDi amount options panel (layout_options of activity_codi): one card, radio button
 * and amount text per option, and the button that requests the QR.
 */
public final class CodiOptionsBinding {
    public final NestedScrollView root;
    public final AppCompatButton btnDownloadOptions;
    public final MaterialCardView cvOptionOne;
    public final MaterialCardView cvOptionThree;
    public final MaterialCardView cvOptionTwo;
    public final RadioButton rbOptionOne;
    public final RadioButton rbOptionThree;
    public final RadioButton rbOptionTwo;
    public final TextView tvOptionOne;
    public final TextView tvOptionThree;
    public final TextView tvOptionTwo;

    public CodiOptionsBinding(NestedScrollView root, AppCompatButton btnDownloadOptions,
            MaterialCardView cvOptionOne, MaterialCardView cvOptionThree, MaterialCardView cvOptionTwo,
            RadioButton rbOptionOne, RadioButton rbOptionThree, RadioButton rbOptionTwo,
            TextView tvOptionOne, TextView tvOptionThree, TextView tvOptionTwo) {
        this.root = root;
        this.btnDownloadOptions = btnDownloadOptions;
        this.cvOptionOne = cvOptionOne;
        this.cvOptionThree = cvOptionThree;
        this.cvOptionTwo = cvOptionTwo;
        this.rbOptionOne = rbOptionOne;
        this.rbOptionThree = rbOptionThree;
        this.rbOptionTwo = rbOptionTwo;
        this.tvOptionOne = tvOptionOne;
        this.tvOptionThree = tvOptionThree;
        this.tvOptionTwo = tvOptionTwo;
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
