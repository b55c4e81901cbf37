package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.List;

import app.loan.AmortizationEntry;
import app.loan.PaymentReceipt;

import app.network.coroutines.RetrofitRepository;

public final class PaymentFragmentViewModel extends ViewModel {
    public final RetrofitRepository repository;
    /**
     * paymentsLiveData holds amortization entries and historyLiveData holds payment receipts. Both
     * have no value until something posts to them.
     */
    public final MutableLiveData<List<AmortizationEntry>> paymentsLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<PaymentReceipt>> historyLiveData = new MutableLiveData<>();

    public PaymentFragmentViewModel(RetrofitRepository repository) {
        this.repository = repository;
    }
}
