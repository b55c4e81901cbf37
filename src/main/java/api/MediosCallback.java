package api;

import androidx.lifecycle.MutableLiveData;

import response.MediosResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts either the body or an error string to liveData, so observers must check which type
 * arrived.
 */
public final class MediosCallback implements Callback<MediosResponse> {
    public final MutableLiveData<Object> liveData;

    public MediosCallback(MutableLiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<MediosResponse> call, Response<MediosResponse> response) {
        // A 2xx reply can still give a null body.
        liveData.postValue(response.isSuccessful() ? response.body() : "Error en la respuesta.");
    }

    @Override
    public final void onFailure(Call<MediosResponse> call, Throwable t) {
        liveData.postValue("Error inesperado.");
    }
}
