package listheader;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

/** The column header of the movements list: the date and folio titles split by a guideline. */
public final class EmptyStateBinding {
    public final ConstraintLayout root;
    public final TextView dateTitle;
    public final TextView folioTitle;
    public final Guideline guideline;

    public EmptyStateBinding(ConstraintLayout root, TextView dateTitle, TextView folioTitle, Guideline guideline) {
        this.root = root;
        this.dateTitle = dateTitle;
        this.folioTitle = folioTitle;
        this.guideline = guideline;
    }
}
