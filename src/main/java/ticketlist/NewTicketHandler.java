package ticketlist;

import al.o_2;

import androidx.recyclerview.widget.RecyclerView;

import app.loan.TicketProgress;

import app.functions.l_2;

import ll.i_2;
import ll.j_2;

public final class NewTicketHandler extends j_2 implements l_2 {
    public NewTicketHandler(TicketsFragment ticketsFragment) {
        super(1);
        fragment = ticketsFragment;
    }

    public final TicketsFragment fragment;

    @Override
    public final Object L(Object obj) {
        TicketProgress summary = (TicketProgress) obj;
        // Null values are ignored. A ticket is inserted at index 0, so the newest shows first.
        if (summary != null) {
            TicketsFragment ticketsFragment = fragment;
            ticketsFragment.tickets.add(0, summary);
            RecyclerView.e eVar = ticketsFragment.ticketAdapter;
            if (eVar == null) {
                i_2.m("ticketAdapter");
                throw null;
            }
            eVar.f();
        }
        return o_2.a;
    }
}
