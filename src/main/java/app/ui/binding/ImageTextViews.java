/*
 * Holds two images and two texts of a layout as final public fields set once in the constructor.
 * It has no lookup logic, so the caller must find and pass each view.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageTextViews {
    public final ImageView logoImage;

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView subtitleText;

    public ImageTextViews(ConstraintLayout rootView, ImageView logoImage, TextView titleText,
            ImageView iconImage, TextView subtitleText) {
        this.logoImage = logoImage;
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
    }
}
