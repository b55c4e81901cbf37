package com.solvevex.macropay.viewmodels;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.network.coroutines.MapRepository;

public final class SucursalesViewModel extends ViewModel {
    public final MapRepository mapRepository;
    /**
     * Not final, so it can be replaced. Observers of a replaced instance receive no further
     * values.
     */
    public MutableLiveData<Object> branchesLiveData = new MutableLiveData<>();

    public SucursalesViewModel(MapRepository mapRepository) {
        this.mapRepository = mapRepository;
    }
}
