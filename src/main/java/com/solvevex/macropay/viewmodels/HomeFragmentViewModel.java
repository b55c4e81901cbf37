package com.solvevex.macropay.viewmodels;

import al.m_2;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import callbacks.FetchDataBlock;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.loan.BrandTheme;
import app.loan.LoanOrder;
import app.loan.PaymentMethodClicks;

import payment.PaymentMethodClickRepository;

import app.network.coroutines.RetrofitRepository;

import response.ImagenesFormasPagoResponse;
import response.ReferenceResponse;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Home-screen state. Each LiveData field is filled by the coroutine that fetchData launches.
 */
public final class HomeFragmentViewModel extends ViewModel {
    public final RetrofitRepository repository;
    public final PaymentMethodClickRepository sessionManager;

    // Clears the account data and logs the error when a launched coroutine fails
    public final class CoroutineErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
        /**
         * Observers of accountLiveData must handle null, because any failure of the launched block
         * sets it.
         */
        @Override
        public final void handleException(CoroutineContext context, Throwable exception) {
            HomeFragmentViewModel.this.accountLiveData.setValue(null);
            Log.d("HomeFragmentViewModel", "Exception: " + exception.getMessage() + " (coroutineExceptionHandler)");
        }

        CoroutineErrorHandler() {
            super(CoroutineExceptionHandler.Key);
        }
    }

    public HomeFragmentViewModel(RetrofitRepository repository, PaymentMethodClickRepository sessionManager) {
        this.repository = repository;
        this.sessionManager = sessionManager;
        // Created in the constructor because fetchData passes this handler to every launch.
        this.exceptionHandler = new CoroutineErrorHandler();
        this.accountLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.cardLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        new MutableLiveData<>();
        this.balanceLiveData = new MutableLiveData<>();
        this.statusLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
        this.transactionsLiveData = new MutableLiveData<>();
    }

    public final CoroutineErrorHandler exceptionHandler;
    public final MutableLiveData<LoanOrder> accountLiveData;
    /**
     * Going by the types, these hold ReferenceResponse, BrandTheme, ImagenesFormasPagoResponse and
     * PaymentMethodClicks, whatever their names suggest.
     */
    public final MutableLiveData<ReferenceResponse> cardLiveData;
    public final MutableLiveData<BrandTheme> balanceLiveData;
    public final MutableLiveData<ImagenesFormasPagoResponse> statusLiveData;
    public final MutableLiveData<PaymentMethodClicks> transactionsLiveData;

    public final void fetchData(long walletId, String sl) {
        // Any exception thrown by FetchDataBlock goes to exceptionHandler instead of escaping the
        // launch. sl and walletId are passed through unchanged.
        ag.d_2.y0(m_2.i0(this), this.exceptionHandler, 0, new FetchDataBlock(this, sl, walletId, null), 2);
    }
}
