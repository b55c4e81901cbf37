/*
 * Holds the left and right ConstraintLayout halves of a split layout as final fields, assigned
 * once at construction.
 */
package app.ui.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class DualLayoutBinding {
    public final ConstraintLayout leftLayout;

    public final ConstraintLayout rightLayout;

    public DualLayoutBinding(ConstraintLayout rootView, ConstraintLayout leftLayout,
            ConstraintLayout rightLayout) {
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
    }
}
