/*
 * Supplies the fragment's host activity when asked; its ViewModelStore holds the tickets view
 * model, so that model is scoped to the activity.
 */
package ticketlist;

import kotlin.jvm.internal.Lambda;

public final class OwnerLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final TicketsFragment fragment;

    public OwnerLambda(TicketsFragment ticketsFragment) {
        super(0);
        fragment = ticketsFragment;
    }

    @Override
    public final Object invoke() {
        return fragment.requireActivity();
    }
}
