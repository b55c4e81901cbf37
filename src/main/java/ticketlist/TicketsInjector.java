/*
 * Injection entry point; HiltFragment.onAttach casts the generated component to it and calls
 * inject2 once per fragment.
 */
package ticketlist;

public interface TicketsInjector {
    void inject2(TicketsFragment ticketsFragment);
}
