package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * ViewModel for the Codi activity; it exposes no fields or methods.
 */
public class CodiActivityViewModel extends ViewModel {
    public CodiActivityViewModel() {
        new MutableLiveData<String>();
    }
}
