package com.solvevex.macropay.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.obtafen.mati_sdk.MatiButton;
import com.solvevex.macropay.R;
import com.solvevex.macropay.network.PrestamoRepository;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.PrestamoViewModel;

import app.loan.LoanDetails;
import app.mati.MatiResult;
import app.network.coroutines.MacropayApi;
import app.ui.ActivityClickRouter;
import app.ui.ActivityObserver;
import app.ui.RequestLoanBaseActivity;
import app.ui.ResultCallback;
import app.ui.observers.ResultObserver;

import response.LoanResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import utils.PreferencesHelper;

/**
 * Loan offer screen: shows the offered loan (ResultObserver 2), lets the client verify the
 * documents with Mati (the result polls the status every 30 s through ResultCallback 3) or go on
 * without it (ActivityClickRouter 3); both lead to ConfirmarActivity.
 */
public final class RequestLoanActivity extends RequestLoanBaseActivity {
    public static final int requestCode = 1;

    /** Set by injection. */
    public MacropayApi apiService;

    public LoanDetails datosPrestamo;
    public boolean isRequesting = false;

    public View progressLayout;
    public View contentLayout;
    public View errorLayout;
    public View docsLayout;
    public View signatureLayout;
    public View infoLayout;
    public TextView amountView;
    public TextView termView;
    public TextView weeklyPaymentView;
    public TextView totalView;
    public TextView dueDateView;
    public EditText sellerCodeInput;
    public MatiButton matiButton;
    public PrestamoViewModel viewModel;

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final MutableLiveData<Object> matiStatusLiveData = new MutableLiveData<>();
    /** Asks the server for the Mati verification status; its answer reaches ResultCallback 3. */
    public final Runnable statusCheck = () -> new PrestamoRepository(apiService).requestLoan(this, matiStatusLiveData);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_request_loan);
        progressLayout = findViewById(R.id.progressLayout);
        contentLayout = findViewById(R.id.contentLayout);
        errorLayout = findViewById(R.id.errorLayout);
        docsLayout = findViewById(R.id.docsLayout);
        signatureLayout = findViewById(R.id.signatureLayout);
        infoLayout = findViewById(R.id.infoLayout);
        amountView = findViewById(R.id.tvCantidad);
        termView = findViewById(R.id.tvPlazo);
        weeklyPaymentView = findViewById(R.id.tvPagoSemanal);
        totalView = findViewById(R.id.tvTotal);
        dueDateView = findViewById(R.id.tvVigencia);
        sellerCodeInput = findViewById(R.id.etCodigoVendedor);
        matiButton = findViewById(R.id.matiButton);
        Button continueButton = findViewById(R.id.btnContinuar);
        continueButton.setOnClickListener(new ActivityClickRouter(this, 3));

        viewModel = new ViewModelProvider(this).get(PrestamoViewModel.class);
        viewModel.loanLiveData.observe(this, new ResultObserver(2, this));
        viewModel.errorLiveData.observe(this, new ActivityObserver(this, 2));
        matiStatusLiveData.observe(this, new ResultCallback(3, this));
        requestOffer(viewModel);
    }

    /**
     * Asks for the loan offered to the logged-in client (its stored cve_solicitud); the reply, or
     * null when none came, reaches ResultObserver 2 through loanLiveData.
     */
    public final void requestOffer(final PrestamoViewModel viewModel) {
        isRequesting = true;
        String cveSolicitud = PreferencesHelper.getString(this, "cve_solicitud");
        viewModel.repository.getDatosPrestamo(cveSolicitud, NetworkUtils.getBasicAuth()).enqueue(new Callback<LoanResponse>() {
            @Override
            public void onResponse(Call<LoanResponse> call, Response<LoanResponse> response) {
                viewModel.loanLiveData.postValue(response.isSuccessful() ? response.body() : null);
            }

            @Override
            public void onFailure(Call<LoanResponse> call, Throwable t) {
                viewModel.loanLiveData.postValue(null);
            }
        });
    }

    /**
     * Shows the outcome of the Mati review: 1 in review, 3 rejected, 4 approved (then the flow
     * goes on to confirm the data with the verification).
     */
    public final void showResult(int result) {
        app.util.AlertDialogs.dismissLoading();
        String message;
        if (result == 4) {
            message = "Tus documentos fueron validados.";
        } else if (result == 1) {
            message = "Tus documentos están en revisión.";
        } else {
            message = "Tus documentos fueron rechazados.";
        }
        app.util.AlertDialogs.showDialog(this, "VALIDACION DE DOCUMENTOS", message, false, R.drawable.llamada);
    }

    /**
     * The verification module started by matiButton (request 2576) answers RESULT_OK with the
     * finished verification's ARG_VERIFICATION_ID; ActivityObserver 2 then goes on to confirm the
     * data with the verification. A cancelled verification leaves the offer on screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2576 && resultCode == RESULT_OK && data != null) {
            viewModel.errorLiveData.setValue(new MatiResult(data.getStringExtra("ARG_VERIFICATION_ID")));
        }
    }

    @Override
    public void onDestroy() {
        handler.removeCallbacks(statusCheck);
        super.onDestroy();
    }
}
