package api;

import androidx.lifecycle.MutableLiveData;

import response.BancosResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts either the body or an error string to liveData, so observers must check which type
 * arrived.
 */
public final class BancosCallback implements Callback<BancosResponse> {
    public final MutableLiveData<Object> liveData;

    public BancosCallback(MutableLiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<BancosResponse> call, Response<BancosResponse> response) {
        // A 2xx reply can still give a null body.
        liveData.postValue(response.isSuccessful() ? response.body() : "Error en la respuesta.");
    }

    @Override
    public final void onFailure(Call<BancosResponse> call, Throwable t) {
        liveData.postValue("Error inesperado.");
    }
}
