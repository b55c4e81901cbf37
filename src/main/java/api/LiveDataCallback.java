package api;

import androidx.lifecycle.MutableLiveData;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts either the body or an error string to liveData, so observers must check which type
 * arrived.
 */
public final class LiveDataCallback<T> implements Callback<T> {
    public final MutableLiveData<Object> liveData;

    public LiveDataCallback(MutableLiveData<Object> liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<T> call, Response<T> response) {
        // A 2xx reply can still give a null body.
        liveData.postValue(response.isSuccessful() ? response.body() : "Error en la respuesta.");
    }

    @Override
    public final void onFailure(Call<T> call, Throwable t) {
        liveData.postValue("Error inesperado.");
    }
}
