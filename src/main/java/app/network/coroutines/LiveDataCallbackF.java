/*
 * Posts the outcome of a status request into a MutableLiveData: the StatusResponse body on
 * success, one message for a non-2xx status and another for a failed call.
 */
package app.network.coroutines;

import androidx.lifecycle.MutableLiveData;

import response.StatusResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallbackF implements Callback<StatusResponse> {
    @Override
    public final void onFailure(Call<StatusResponse> call, Throwable t) {
        liveData.postValue("Error inesperado.");
    }

    @Override
    public final void onResponse(Call<StatusResponse> call, Response<StatusResponse> response) {
        Object gsonHelpers;
        if (response.isSuccessful()) {
            gsonHelpers = response.body();
        } else {
            gsonHelpers = "Error en la respuesta.";
        }
        // postValue may be called from any thread; if several posts arrive before the main thread
        // runs, observers see only the last.
        liveData.postValue(gsonHelpers);
    }

    public LiveDataCallbackF(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    public final MutableLiveData liveData;
}
