/*
 * Shows tickets in a RecyclerView. onViewCreated looks up the two child views, builds the binding
 * and adapter, and hides the status text. It then subscribes two observers to the activity-scoped
 * SollazaViewModel: promotions go to TicketsListObserver, which appends a list or shows the empty
 * message, and summary goes to NewTicketHandler, which prepends single tickets. Both observers use
 * the view lifecycle owner, so they stop when the view is destroyed. Each change to tickets is
 * followed by notifyDataSetChanged on the adapter built from it.
 */
package ticketlist;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import kotlin.Lazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.ResultCallback;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.sollaza.SollazaViewModel;

import databinding.TicketsBinding;

import java.util.LinkedList;

import ll.i_2;
import kotlin.jvm.internal.Reflection;

public final class TicketsFragment extends HiltFragment {
    public TicketsBinding binding;
    public TicketListAdapter ticketAdapter;

    public static final int DEFAULT_INDEX = 0;
    /**
     * Creates the view model lazily, in the store of the activity given by OwnerLambda through
     * ViewModelStoreLambda, with creation extras taken from this fragment.
     */
    public final Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SollazaViewModel.class), new ViewModelStoreLambda(new OwnerLambda(this)), () -> getDefaultViewModelCreationExtras(), null);
    /**
     * A field of the fragment, so it lasts as long as the fragment instance, not just the view.
     */
    public final LinkedList tickets = new LinkedList<>();

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        i_2.f(view, "view");
        // i holds the id being looked up, so the error at the end names the view that was not
        // found.
        int i = R.id.recycler_tickets;
        RecyclerView recyclerTickets = (RecyclerView) ag.d_2.b0(view, R.id.recycler_tickets);
        if (recyclerTickets != null) {
            i = R.id.text_status;
            TextView textStatus = (TextView) ag.d_2.b0(view, R.id.text_status);
            if (textStatus != null) {
                // The root view itself is cast to ConstraintLayout, so the layout's root must be
                // one.
                ConstraintLayout rootView = (ConstraintLayout) view;
                binding = new TicketsBinding(rootView, recyclerTickets, textStatus, 3);
                ticketAdapter = new TicketListAdapter(tickets);
                TicketsBinding ticketsBinding = binding;
                if (ticketsBinding == null) {
                    i_2.m("binding");
                    throw null;
                }
                RecyclerView recycler = (RecyclerView) ticketsBinding.recyclerTickets;
                requireContext();
                recycler.setLayoutManager(new LinearLayoutManager(requireContext()));
                TicketsBinding ticketsBinding2 = binding;
                if (ticketsBinding2 == null) {
                    i_2.m("binding");
                    throw null;
                }
                RecyclerView recycler2 = (RecyclerView) ticketsBinding2.recyclerTickets;
                TicketListAdapter ticketListAdapter = ticketAdapter;
                if (ticketListAdapter == null) {
                    i_2.m("ticketAdapter");
                    throw null;
                }
                recycler2.setAdapter(ticketListAdapter);
                TicketsBinding ticketsBinding3 = binding;
                if (ticketsBinding3 == null) {
                    i_2.m("binding");
                    throw null;
                }
                ((TextView) ticketsBinding3.textStatus).setVisibility(8);
                LiveData promotions = ((SollazaViewModel) viewModel.getValue()).promotions;
                LifecycleOwner owner = getViewLifecycleOwner();
                TicketsListObserver observer = new TicketsListObserver(this);
                promotions.observe(owner, new ResultCallback(5, observer));
                LiveData summary = ((SollazaViewModel) viewModel.getValue()).summary;
                LifecycleOwner summaryOwner = getViewLifecycleOwner();
                NewTicketHandler handler = new NewTicketHandler(this);
                summary.observe(summaryOwner, new ObserverCallback(0, handler));
                return;
            }
        }
        // Reached only when one of the two views is missing; the message names the resource of the
        // id held in i.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(i));
        throw new NullPointerException(message);
    }

}
