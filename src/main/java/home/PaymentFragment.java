/*
 * Displays the payment schedule of one loan request inside PaymentHistoryActivity. onCreateView
 * checks that each required view of the layout exists and builds a ToolbarBinding from them.
 * onViewCreated shows the activity's loading dialog, observes paymentsLiveData of the
 * activity-scoped PaymentFragmentViewModel through ResultCallback, and starts GetPaymentsCoroutine
 * with the activity's solicitudKey. createStatusTextView builds the colored status cell for a
 * payment row. Since the view model comes from the activity, ReceiptsFragment in the same activity
 * gets the same instance.
 */
package home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.GetPaymentsCoroutine;
import app.loan.AmortizationEntry;
import app.ui.ResultCallback;
import app.ui.binding.ToolbarBinding;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.PaymentHistoryActivity;
import com.solvevex.macropay.viewmodels.PaymentFragmentViewModel;

import java.util.List;

/**
 * Fragmento donde se muestran todos los pagos de una solicitud
 *
 */
public class PaymentFragment extends Fragment {

    public ToolbarBinding binding;
    public PaymentHistoryActivity activity;

    public List<AmortizationEntry> payments;

    public PaymentFragmentViewModel viewModel;

    public PaymentFragment() {
        // Constructor vacío requerido
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment, container, false);
        // id always holds the view being looked up, so the exception names the first missing one;
        // e.g. with divider and tableLayoutOriginal present but the header table absent, id is
        // tableLayoutOriginalCabecera when the lookups fall through.
        int id = R.id.divider;
        View divider = ag.d_2.b0(view, R.id.divider);
        if (divider != null) {
            id = R.id.tableLayoutOriginal;
            TableLayout tableLayout = (TableLayout) ag.d_2.b0(view, R.id.tableLayoutOriginal);
            if (tableLayout != null) {
                id = R.id.tableLayoutOriginalCabecera;
                // The header table is only checked for presence; it is not kept in the binding.
                if ((TableLayout) ag.d_2.b0(view, R.id.tableLayoutOriginalCabecera) != null) {
                    id = R.id.table_row;
                    TableRow row = (TableRow) ag.d_2.b0(view, R.id.table_row);
                    if (row != null) {
                        ConstraintLayout root = (ConstraintLayout) view;
                        binding = new ToolbarBinding(root, divider, tableLayout, row);
                        return root;
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        activity = (PaymentHistoryActivity) getActivity();


        // The loading dialog is shown before the request is started.
        activity.loadingResources.show();

        //Obtener el view model para el historial
        viewModel = new ViewModelProvider(getActivity()).get(PaymentFragmentViewModel.class);
        // Observation is tied to the view lifecycle, and ResultCallback receives this fragment.
        viewModel.paymentsLiveData.observe(getViewLifecycleOwner(), new ResultCallback(7, PaymentFragment.this));
        //Ejecutar request
        String solicitudKey = activity.solicitudKey;
        // GetPaymentsCoroutine receives the view model and the solicitudKey read from the host
        // activity, so the activity must have set that key before this view is created.
        ag.d_2.y0(al.m_2.i0(viewModel), null, 0, new GetPaymentsCoroutine(viewModel, solicitudKey, null), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Método para crear el texto que indica el estatus del pago
     *
     * @param status: PAGADA, PENDIENTE, VENCIDO u otro
     */
    @SuppressLint("ResourceAsColor")
    public final TextView createStatusTextView(String status) {
        TextView statusTextView = new TextView(requireContext());

        statusTextView.setVisibility(TextView.VISIBLE);
        statusTextView.setText(status);
        statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        statusTextView.setTypeface(null, android.graphics.Typeface.BOLD);

        // These defaults (14sp, bold, historypagos color) stay for any status not matched below;
        // matching is exact and case-sensitive, so "pagada" keeps the default color.
        statusTextView.setTextColor(getResources().getColor(R.color.historypagos));

        // setPadding takes pixels, not dp, so the visible padding varies with screen density.
        statusTextView.setPadding(18, 19, 13, 19);
        statusTextView.setGravity(Gravity.CENTER_HORIZONTAL);

        // PAGADA gets the success color and a smaller 12sp size, while PENDIENTE and VENCIDO only
        // change the color. status must not be null, since equals is called on it.
        if (status.equals("PAGADA")) {

            statusTextView.setTextColor(getResources().getColor(R.color.succes));
            statusTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        }
        if (status.equals("PENDIENTE")) {
            statusTextView.setTextColor(
                    getResources().getColor(R.color.colorGoldMacropayTranslucidDark)
            );
        }
        if (status.equals("VENCIDO")) {
            statusTextView.setTextColor(
                    getResources().getColor(R.color.danger)
            );
        }

        return statusTextView;
    }

}
