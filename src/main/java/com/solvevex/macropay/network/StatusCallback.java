/*
 * Reports a StatusResponse reply to a LiveData: the body only when HTTP succeeds and its status
 * field is 200, error_respuesta otherwise, and error_inesperado for transport failures.
 */
package com.solvevex.macropay.network;

import androidx.lifecycle.MutableLiveData;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import response.StatusResponse;

public final class StatusCallback<T extends StatusResponse> implements Callback<T> {
    public final MutableLiveData liveData;

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        // The && short-circuits, so the status field is read only for 2xx replies. A non-2xx reply
        // goes straight to the error branch.
        if (response.isSuccessful() && response.body().getStatus() == 200) {
            this.liveData.setValue(response.body());
        } else {
            this.liveData.setValue(MainApplication.instance.getResources().getString(R.string.error_respuesta));
        }

    }

    @Override
    public void onFailure(Call<T> call, Throwable e) {
        this.liveData.setValue(MainApplication.instance.getResources().getString(R.string.error_inesperado));
    }

    public StatusCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
