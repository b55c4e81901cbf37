/*
 * Builds the loyalty screen in onViewCreated. It null-checks each required view in the layout and
 * in its two included panels, and fails with the resource name of the first missing one. It then
 * sets up a vertical list backed by the fragment's item list and subscribes to the shared view
 * model's history and profile data for the view's lifetime. The view model is created lazily on
 * the first getValue, which happens only after the binding and list are ready.
 */
package loyalty;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import kotlin.Lazy;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ag.d_2;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.sollaza.SollazaViewModel;
import common.IndexedObserver;
import app.ui.binding.ListBinding;
import app.ui.binding.ToolbarBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import listheader.EmptyStateBinding;

import java.util.ArrayList;

/**
 * Shows the loyalty ticket history and summary counts from a SollazaViewModel whose store is the
 * hosting activity's, so sibling screens share it.
 */
public final class LoyaltyFragment extends BaseHiltFragment {
  /**
   * Set only once onViewCreated has found all required views; until then it is null.
   */
  public ListBinding binding;

  @Nullable
  public TicketAdapter adapter;

  /**
   * Passed to each adapter created in onViewCreated; the field is final, so the same list is
   * reused across view recreations.
   */
  @NonNull
  public final ArrayList items = new ArrayList<>();

  /**
   * Resolves through OwnerSupplier and ViewModelStoreSupplier to the activity's ViewModelStore;
   * calling getValue before the fragment is attached fails because requireActivity throws.
   */
  @NonNull
  public final Lazy viewModel = androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
      this,
      Reflection.getOrCreateKotlinClass(SollazaViewModel.class),
      new ViewModelStoreSupplier(new OwnerSupplier(this)),
      () -> getDefaultViewModelCreationExtras(),
      null
  );

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");

    // Looks up the layout's views; a missing one is reported by its resource name
    ListBinding viewBinding = null;
    // missingId always names the view about to be checked, so when the block is left early it
    // points at the one that was not found.
    int missingId = R.id.recyclerMovimientos;
    lookup:
    {
      RecyclerView recyclerMovimientos = (RecyclerView) d_2.b0(view, R.id.recyclerMovimientos);
      if (recyclerMovimientos == null) {
        break lookup;
      }

      missingId = R.id.textListHeader;
      View textListHeader = d_2.b0(view, R.id.textListHeader);
      if (textListHeader == null) {
        break lookup;
      }

      // The three header views are checked in nesting order. A null guideline means one of them is
      // missing, and missingHeaderId then holds the first absent ID, for example folio_valor when
      // folio_fecha exists but folio_valor does not.
      int missingHeaderId = R.id.folio_fecha;
      TextView folioFecha = (TextView) d_2.b0(textListHeader, R.id.folio_fecha);
      TextView folioValor = null;
      Guideline guideline = null;
      if (folioFecha != null) {
        missingHeaderId = R.id.folio_valor;
        folioValor = (TextView) d_2.b0(textListHeader, R.id.folio_valor);
        if (folioValor != null) {
          missingHeaderId = R.id.guideline;
          guideline = (Guideline) d_2.b0(textListHeader, R.id.guideline);
        }
      }

      if (guideline == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(textListHeader.getResources().getResourceName(missingHeaderId)));
      }

      EmptyStateBinding header = new EmptyStateBinding(
          (ConstraintLayout) textListHeader,
          folioFecha,
          folioValor,
          guideline
      );

      missingId = R.id.textListTitle;
      // The title is required but is not kept in the binding.
      if ((TextView) d_2.b0(view, R.id.textListTitle) == null) {
        break lookup;
      }

      missingId = R.id.text_status;
      TextView textStatus = (TextView) d_2.b0(view, R.id.text_status);
      if (textStatus == null) {
        break lookup;
      }

      missingId = R.id.ticketEstadisticas;
      View ticketEstadisticas = d_2.b0(view, R.id.ticketEstadisticas);
      if (ticketEstadisticas == null) {
        break lookup;
      }

      // The statistics panel follows the same pattern: generadosValor stays null unless all four
      // views are found, so it alone decides whether to throw.
      int missingStatsId = R.id.tickets_acumulados_panel;
      CardView acumuladosPanel = (CardView) d_2.b0(ticketEstadisticas, R.id.tickets_acumulados_panel);
      TextView acumuladosValor = null;
      TextView generadosValor = null;
      if (acumuladosPanel != null) {
        missingStatsId = R.id.tickets_acumulados_valor;
        acumuladosValor = (TextView) d_2.b0(ticketEstadisticas, R.id.tickets_acumulados_valor);
        if (acumuladosValor != null) {
          missingStatsId = R.id.tickets_generados_panel;
          if ((CardView) d_2.b0(ticketEstadisticas, R.id.tickets_generados_panel) != null) {
            missingStatsId = R.id.tickets_generados_valor;
            generadosValor = (TextView) d_2.b0(ticketEstadisticas, R.id.tickets_generados_valor);
          }
        }
      }

      if (generadosValor == null) {
        throw new NullPointerException("Missing required view with ID: "
            .concat(ticketEstadisticas.getResources().getResourceName(missingStatsId)));
      }

      ToolbarBinding stats = new ToolbarBinding(
          (ConstraintLayout) ticketEstadisticas,
          acumuladosPanel,
          acumuladosValor,
          generadosValor
      );
      viewBinding = new ListBinding(recyclerMovimientos, header, textStatus, stats);
    }

    // The binding is null here only after a break, and missingId then names the absent view.
    if (viewBinding == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(view.getResources().getResourceName(missingId)));
    }

    binding = viewBinding;

    // A new adapter is made on every view creation, always over the same items list.
    adapter = new TicketAdapter(items);

    RecyclerView recyclerView = binding.recyclerView;
    requireContext();
    LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

    DividerItemDecoration decoration = new DividerItemDecoration(
        requireContext(),
        layoutManager.getOrientation()
    );

    // If the drawable cannot be loaded, the decoration keeps its default divider.
    Drawable divider = androidx.core.content.ContextCompat.getDrawable(
        requireContext(),
        R.drawable.recycler_divider_with_margin
    );

    if (divider != null) {
      decoration.setDrawable(divider);
    }

    // The list is fully configured before the view model is first read below.
    recyclerView.setLayoutManager(layoutManager);
    recyclerView.setAdapter(adapter);
    recyclerView.addItemDecoration(decoration);

    ((SollazaViewModel) viewModel.getValue()).history.observe(
        getViewLifecycleOwner(),
        new ObserverWrapper(0, new ListResultHandler(this))
    );
    ((SollazaViewModel) viewModel.getValue()).profile.observe(
        getViewLifecycleOwner(),
        new IndexedObserver(1, new SummaryCountsHandler(this))
    );
  }
}
