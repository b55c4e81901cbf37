package com.solvevex.macropay.workers.geolocation.controller;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.geolocation.GeolocationManager;

import geolocation.model.GeolocationConfig;

/**
 * Loads the location-reporting settings for the home screen and starts or stops the reports.
 */
public class GeolocationHelperViewModel extends ViewModel {
    public final GeolocationManager geolocationManager;
    public final MutableLiveData<GeolocationConfig> config = new MutableLiveData<>();

    public GeolocationHelperViewModel(GeolocationManager geolocationManager) {
        this.geolocationManager = geolocationManager;
    }

    /** Fetches the settings (blocking; call from a background dispatcher) and applies them. */
    public GeolocationConfig fetchConfig() {
        GeolocationConfig result = geolocationManager.fetchConfig();
        geolocationManager.scheduleReports(result);
        config.postValue(result);
        return result;
    }
}
