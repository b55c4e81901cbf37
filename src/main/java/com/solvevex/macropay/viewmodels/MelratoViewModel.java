package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.coroutines.MacropayApi;

/**
 * There is no constructor logic. repository stays null until assigned, and all four LiveData start
 * without a value.
 */
public class MelratoViewModel extends ViewModel {
    public MacropayApi repository;
    public MutableLiveData<Object> loadingLiveData = new MutableLiveData<Object>();
    public MutableLiveData<Object> errorLiveData = new MutableLiveData<Object>();
    public MutableLiveData<Object> successLiveData = new MutableLiveData<Object>();
    public MutableLiveData<Object> resultLiveData = new MutableLiveData<Object>();
}
