/*
 * Hands a PendingResponse outcome to an x_2 holder's l method: the body when the status is 2xx,
 * "Error en la respuesta." for any other status, and "Error inesperado." when the call itself
 * fails.
 */
package app.network.coroutines;

import androidx.lifecycle.x_2;

import response.PendingResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallbackY implements Callback<PendingResponse> {
    @Override
    public final void onFailure(Call<PendingResponse> call, Throwable t) {
        // The Throwable is dropped, so the cause of a failed call is not passed on.
        liveData.l("Error inesperado.");
    }

    @Override
    public final void onResponse(Call<PendingResponse> call, Response<PendingResponse> response) {
        Object gsonHelpers;
        if (response.isSuccessful()) {
            gsonHelpers = response.body();
        } else {
            gsonHelpers = "Error en la respuesta.";
        }
        liveData.l(gsonHelpers);
    }

    public LiveDataCallbackY(x_2 liveData) {
        this.liveData = liveData;
    }

    public final x_2 liveData;
}
