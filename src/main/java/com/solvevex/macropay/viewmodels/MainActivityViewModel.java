package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.coroutines.MacroApiService;

import app.network.coroutines.RetrofitRepository;

import response.TokenResponse;

public final class MainActivityViewModel extends ViewModel {
    public final RetrofitRepository repository;
    /**
     * Assigned in the constructor. It has no value until a SessionResponse is posted.
     */
    public final MutableLiveData<TokenResponse> sessionLiveData;

    public MainActivityViewModel(RetrofitRepository repository, MacroApiService sessionManager) {
        this.repository = repository;
        new MutableLiveData<>();
        sessionLiveData = new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
