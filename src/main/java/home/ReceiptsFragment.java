/*
 * Lists the payment receipts of one loan request inside PaymentHistoryActivity. onCreateView
 * requires the rv_receipts RecyclerView and wraps it in a binding. onViewCreated creates a
 * CallbackDispatcher bound to this fragment, observes historyLiveData of the activity-scoped
 * PaymentFragmentViewModel, starts GetReceiptsCoroutine with the activity's solicitudKey and
 * finally creates the RxPermissions helper that ReceiptDownloadClickListener reads.
 */
package home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.GetReceiptsCoroutine;
import app.camera.capture.CallbackDispatcher;
import app.loan.PaymentReceipt;
import app.ui.observers.ResultObserver;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.PaymentHistoryActivity;
import com.solvevex.macropay.viewmodels.PaymentFragmentViewModel;

import java.util.List;

import com.tbruyelle.rxpermissions3.RxPermissions;

/**
 * Fragmento para mostrar el recibo de pagos
 */
public class ReceiptsFragment extends Fragment {
    public PaymentHistoryActivity activity;
    public PaymentFragmentViewModel viewModel;
    public androidx.appcompat.widget.k_2 binding;
    public CallbackDispatcher adapter;
    public List<PaymentReceipt> receipts;
    /**
     * Read by ReceiptDownloadClickListener on each download click; it stays null until
     * onViewCreated finishes.
     */
    public RxPermissions permissions;
    public ImageView closeButton;
    public Button downloadButton;


    public ReceiptsFragment() {
        // Constructor que requiere un fragment vacío.
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_receipts, container, false);
        RecyclerView recyclerView = (RecyclerView) ag.d_2.b0(view, R.id.rv_receipts);
        // A missing RecyclerView fails view creation immediately, naming the resource in the
        // message.
        if (recyclerView == null) {
            String resourceName = view.getResources().getResourceName(R.id.rv_receipts);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        binding = new androidx.appcompat.widget.k_2((FrameLayout) view, 10, recyclerView);
        return (FrameLayout) binding.w;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        activity = (PaymentHistoryActivity) getActivity();


        adapter = new CallbackDispatcher(7, this);
        // Shared with PaymentFragment, since both fragments fetch it from the activity's
        // ViewModelProvider.
        viewModel = new ViewModelProvider(getActivity()).get(PaymentFragmentViewModel.class);
        viewModel.historyLiveData.observe(getViewLifecycleOwner(), new ResultObserver(5, ReceiptsFragment.this));
        /*Ejecutar request*/
        String solicitudKey = activity.solicitudKey;
        // solicitudKey comes from the host activity and must be set before this view is created.
        ag.d_2.y0(al.m_2.i0(viewModel), null, 0, new GetReceiptsCoroutine(viewModel, solicitudKey, null), 3);

        // Iniciar el helper de permisos de este fragmento
        permissions = new RxPermissions(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
