package ticketlist;

import ll.j_2;

/**
 * Fetches fragment.o0() again on every call, not once at construction.
 */
public final class OwnerLambda extends j_2 implements kl.a_2 {
    public final TicketsFragment fragment;

    public OwnerLambda(TicketsFragment ticketsFragment) {
        super(0);
        fragment = ticketsFragment;
    }

    @Override
    public final Object z() {
        return fragment.o0();
    }
}
