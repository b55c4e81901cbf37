/*
 * Prepends a non-null TicketProgress to the fragment's ticket list and refreshes the whole
 * adapter; a null value is ignored. The function always returns Unit.
 */
package ticketlist;

import kotlin.Unit;

import androidx.recyclerview.widget.RecyclerView;

import app.loan.TicketProgress;

import kotlin.jvm.functions.Function1;

import ll.i_2;
import kotlin.jvm.internal.Lambda;

public final class NewTicketHandler extends Lambda implements Function1 {
    public NewTicketHandler(TicketsFragment ticketsFragment) {
        super(1);
        fragment = ticketsFragment;
    }

    public final TicketsFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        TicketProgress summary = (TicketProgress) obj;
        if (summary != null) {
            TicketsFragment ticketsFragment = fragment;
            // Index 0 puts the new ticket ahead of those appended by TicketsListObserver.
            ticketsFragment.tickets.add(0, summary);
            RecyclerView.Adapter eVar = ticketsFragment.ticketAdapter;
            // A null adapter goes to i_2.m, followed by throw null, so this must run only after
            // onViewCreated has set the adapter.
            if (eVar == null) {
                i_2.m("ticketAdapter");
                throw null;
            }
            eVar.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
