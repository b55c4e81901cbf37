package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.coroutines.MacropayApi;

/**
 * repository is never assigned here, so it stays null until a caller sets it. The two LiveData
 * start with no value.
 */
public class ConfirmarDireccionViewModel extends ViewModel {
    public MacropayApi repository;
    public MutableLiveData<Object> dataLiveData = new MutableLiveData<Object>();
    public MutableLiveData<Object> statusLiveData = new MutableLiveData<Object>();

    public ConfirmarDireccionViewModel() {
        new MutableLiveData<Object>();
        new MutableLiveData<Object>();
        new MutableLiveData<Object>();
        new MutableLiveData<Object>();
        new MutableLiveData<Object>();
    }
}
