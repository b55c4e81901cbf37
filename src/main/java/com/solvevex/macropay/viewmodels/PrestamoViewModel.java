package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.coroutines.MacropayApi;

import response.LoanResponse;

public class PrestamoViewModel extends ViewModel {
    public MacropayApi repository;

    public MutableLiveData<Object> loadingLiveData = new MutableLiveData<Object>();
    /**
     * Only loanLiveData is typed. The loading, error and success fields accept any Object.
     */
    public MutableLiveData<LoanResponse> loanLiveData = new MutableLiveData<LoanResponse>();
    public MutableLiveData<Object> errorLiveData = new MutableLiveData<Object>();
    public MutableLiveData<Object> successLiveData = new MutableLiveData<Object>();

    public PrestamoViewModel() {
        new MutableLiveData<Object>();
    }
}
