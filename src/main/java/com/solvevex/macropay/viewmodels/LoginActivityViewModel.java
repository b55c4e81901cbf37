package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.callbacks.RestoreCoroutineKt;
import app.model.CurpRequest;
import kotlin.Pair;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import model.LoginError;

import app.network.coroutines.LoginRepository;

/**
 * The repository is given at construction and never reassigned. Results of login and of sending
 * the phone are published through the two LiveData fields.
 */
public final class LoginActivityViewModel extends ViewModel {
    public final LoginRepository repository;
    public final MutableLiveData<Pair<Object, LoginError>> loginResultLiveData = new MutableLiveData<>();
    public final MutableLiveData<Object> sendPhoneResultLiveData = new MutableLiveData<>();
    /** Result of the CURP account recovery: the RestoreAccountResponse, or the error message. */
    public final MutableLiveData<Object> errorLiveData = new MutableLiveData<>();

    public LoginActivityViewModel(LoginRepository repository) {
        this.repository = repository;
        new MutableLiveData<>();
        new MutableLiveData<>();
    }

    /** Asks the server to recover the account of the CURP; the result is posted to errorLiveData. */
    public final void requestCurp(CurpRequest request) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> RestoreCoroutineKt.RestoreCoroutine(this, request, continuation));
    }
}
