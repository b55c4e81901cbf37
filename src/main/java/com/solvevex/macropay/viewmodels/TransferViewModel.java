package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import repository.ApiRepository;

/**
 * repository is never assigned here, so it is null until set. All four LiveData start with no
 * value.
 */
public class TransferViewModel extends ViewModel {
   public ApiRepository repository;

    public MutableLiveData<Object> loadingLiveData = new MutableLiveData<Object>();
    public MutableLiveData<Object> errorLiveData = new MutableLiveData<Object>();
    public MutableLiveData<Object> successLiveData = new MutableLiveData<Object>();
    public MutableLiveData<Object> resultLiveData = new MutableLiveData<Object>();
}
