/*
 * Retrofit callback for the Mati status query. It posts the parsed body when the HTTP status is
 * 2xx, and a fixed Spanish message for any other status or a failed call. postValue may be called
 * from any thread and delivers on the main thread.
 */
package app.network.coroutines;

import androidx.lifecycle.MutableLiveData;

import response.MatiStatusResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MatiStatusCallback implements Callback<MatiStatusResponse> {
    public final MutableLiveData liveData;

    public MatiStatusCallback(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void onResponse(Call<MatiStatusResponse> call, Response<MatiStatusResponse> response) {
        if (response.isSuccessful()) {
            // body() can be null for a 2xx reply with no content, and observers then receive null.
            this.liveData.postValue(response.body());
        } else {
            this.liveData.postValue("No se pudo verificar el status de la verificacion de mati.");
        }
    }

    @Override
    public final void onFailure(Call<MatiStatusResponse> call, Throwable t) {
        this.liveData.postValue("No se pudo verificar el status de la verificacion de mati.");
    }
}
