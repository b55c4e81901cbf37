package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/** Views of the tickets tab (fragment_tickets); kind says which layout it was built from. */
public final class TicketsBinding {
    public final ConstraintLayout root;
    public final View recyclerTickets;
    public final View textStatus;
    public final int kind;

    public TicketsBinding(ConstraintLayout root, RecyclerView recyclerTickets, TextView textStatus, int kind) {
        this.root = root;
        this.recyclerTickets = recyclerTickets;
        this.textStatus = textStatus;
        this.kind = kind;
    }
}
