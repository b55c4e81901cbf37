/*
 * Applies a promotions list to the tickets screen. A non-empty list shows the RecyclerView (0 is
 * View.VISIBLE), hides the status text, appends every item to the fragment's tickets and refreshes
 * the adapter. An empty list hides the RecyclerView (8 is View.GONE) and shows the empty-tickets
 * message. Every read of binding or ticketAdapter reaches throw null when the field is still null,
 * so this must run only after onViewCreated.
 */
package ticketlist;

import kotlin.Unit;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solvevex.macropay.R;

import databinding.TicketsBinding;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ll.i_2;
import kotlin.jvm.internal.Lambda;

public final class TicketsListObserver extends Lambda implements Function1 {
    public final TicketsFragment fragment;

    public TicketsListObserver(TicketsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = (List) obj;
        // The value is passed to i_2.f under the name data before the list is read.
        i_2.f(list, "data");
        if (!list.isEmpty()) {
            TicketsBinding ticketsBinding = fragment.binding;
            if (ticketsBinding == null) {
                i_2.m("binding");
                throw null;
            }
            ((RecyclerView) ticketsBinding.recyclerTickets).setVisibility(0);
            TicketsBinding ticketsBinding2 = fragment.binding;
            if (ticketsBinding2 == null) {
                i_2.m("binding");
                throw null;
            }
            ((TextView) ticketsBinding2.textStatus).setVisibility(8);
            // addAll appends, so a later non-empty delivery adds to the items already shown
            // instead of replacing them.
            fragment.tickets.addAll(list);
            RecyclerView.Adapter eVar = fragment.ticketAdapter;
            if (eVar == null) {
                i_2.m("ticketAdapter");
                throw null;
            }
            eVar.notifyDataSetChanged();
        } else {
            TicketsBinding ticketsBinding3 = fragment.binding;
            if (ticketsBinding3 == null) {
                i_2.m("binding");
                throw null;
            }
            ((RecyclerView) ticketsBinding3.recyclerTickets).setVisibility(8);
            TicketsBinding ticketsBinding4 = fragment.binding;
            if (ticketsBinding4 == null) {
                i_2.m("binding");
                throw null;
            }
            ((TextView) ticketsBinding4.textStatus).setVisibility(0);
            // Both visibility and text are set, so the message shows even when the status text was
            // hidden in onViewCreated.
            TicketsFragment ticketsFragment = fragment;
            TicketsBinding ticketsBinding5 = ticketsFragment.binding;
            if (ticketsBinding5 == null) {
                i_2.m("binding");
                throw null;
            }
            ((TextView) ticketsBinding5.textStatus).setText(ticketsFragment.getString(R.string.message_tickets_empty));
        }
        return Unit.INSTANCE;
    }
}
