package com.solvevex.macropay.viewmodels;

import al.f_2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import model.LoginError;

import app.network.coroutines.LoginRepository;

/**
 * The repository is given at construction and never reassigned. Results of login and of sending
 * the phone are published through the two LiveData fields.
 */
public final class LoginActivityViewModel extends ViewModel {
    public final LoginRepository repository;
    public final MutableLiveData<f_2<Object, LoginError>> loginResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> sendPhoneResultLiveData = new MutableLiveData<>();

    public LoginActivityViewModel(LoginRepository repository) {
        this.repository = repository;
        new MutableLiveData<>();
        new MutableLiveData<>();
    }
}
