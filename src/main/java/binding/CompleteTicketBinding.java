package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Views of a completed ticket (item_sollaza_ticket_completo); kind says which layout it was built from. */
public final class CompleteTicketBinding {
    public final View rootLayout;
    public final View backgroundView;
    public final View dateView;
    public final View folioView;
    public final View titleView;
    public final int kind;

    public CompleteTicketBinding(ConstraintLayout rootLayout, ImageView backgroundView, TextView dateView, TextView folioView, TextView titleView, int kind) {
        this.rootLayout = rootLayout;
        this.backgroundView = backgroundView;
        this.dateView = dateView;
        this.folioView = folioView;
        this.titleView = titleView;
        this.kind = kind;
    }
}
