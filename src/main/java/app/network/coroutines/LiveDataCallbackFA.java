/*
 * Posts a BasicResponse outcome into a MutableLiveData as either the body or an error string, so
 * its observers must check the type of each value.
 */
package app.network.coroutines;

import androidx.lifecycle.MutableLiveData;

import response.BasicResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallbackFA implements Callback<BasicResponse> {
    @Override
    public final void onFailure(Call<BasicResponse> call, Throwable t) {
        // A transport failure posts "Error inesperado.", while an HTTP error status posts "Error
        // en la respuesta.", so observers can tell the two apart.
        liveData.postValue("Error inesperado.");
    }

    @Override
    public final void onResponse(Call<BasicResponse> call, Response<BasicResponse> response) {
        Object gsonHelpers;
        if (response.isSuccessful()) {
            gsonHelpers = response.body();
        } else {
            gsonHelpers = "Error en la respuesta.";
        }
        liveData.postValue(gsonHelpers);
    }

    public LiveDataCallbackFA(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    public final MutableLiveData liveData;
}
