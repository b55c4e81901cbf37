/*
 * Turns a DatosResponse reply into one value for the given LiveData. That value is the body when
 * HTTP succeeds with status 200, or a resource string when the status differs. An error reply that
 * carries it yields the datos field as text, and unreadable error replies and transport failures
 * yield fixed messages.
 */
package com.solvevex.macropay.network;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import response.DatosResponse;

public final class ResultCallback implements Callback<DatosResponse> {
    public final MutableLiveData liveData;

    @Override
    public void onResponse(Call<DatosResponse> call, Response<DatosResponse> response) {
        DatosResponse auxResponse;
        if (response.isSuccessful()) {
            auxResponse = response.body();
            // A 2xx reply whose body holds any status other than 200, say 404, still counts as a
            // failure.
            if (auxResponse.getStatus() != 200) {
                this.liveData.setValue(MainApplication.instance.getResources().getString(R.string.error_respuesta));
            } else {
                this.liveData.setValue(auxResponse);
            }
        } else {
            auxResponse = response.body();
            // body() is null on a non-2xx reply: the payload, if any, is in the error body.
            if (response.errorBody() != null) {
                try {
                    DatosResponse error = new Gson().fromJson(response.errorBody().charStream(), DatosResponse.class);
                    // Gson returns null for an empty stream. A null result and a missing datos
                    // field both fall back to the "Estructura incorrecta" message below.
                    auxResponse = error != null && error.getDatos() != null ? error : null;
                } catch (JsonParseException e) {
                    auxResponse = null;
                }
            }
            if (auxResponse != null) {
                this.liveData.setValue(auxResponse.getDatos().toString());
            } else {
                this.liveData.setValue("Estructura incorrecta");
            }
        }

    }

    @Override
    public void onFailure(Call<DatosResponse> call, Throwable e) {
        this.liveData.setValue("Error inesperado.");
    }

    public ResultCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }
}
