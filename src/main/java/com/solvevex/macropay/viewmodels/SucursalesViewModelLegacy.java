package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.coroutines.MacropayApi;

/**
 * Deprecated. SucursalesViewModel takes a MapRepository at construction instead of a public field.
 */
@Deprecated
public class SucursalesViewModelLegacy extends ViewModel {
    public MacropayApi repository;

    public SucursalesViewModelLegacy() {
        new MutableLiveData<Object>();
    }
}
