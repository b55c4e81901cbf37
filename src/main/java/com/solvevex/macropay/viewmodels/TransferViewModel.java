package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.coroutines.MacropayApi;

/**
 * repository is never assigned here, so it is null until set. All four LiveData start with no
 * value.
 */
public class TransferViewModel extends ViewModel {
   public MacropayApi repository;

    public MutableLiveData<Object> mediosData = new MutableLiveData<Object>();
    public MutableLiveData<Object> bancosData = new MutableLiveData<Object>();
    public MutableLiveData<Object> mensajeVistoData = new MutableLiveData<Object>();
    public MutableLiveData<Object> signatureResult = new MutableLiveData<Object>();
}
