package app.network.coroutines;

import androidx.lifecycle.x_2;

import response.MessageResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts either the body or an error string to liveData. Transport failures and non-2xx replies
 * post different texts.
 */
public final class LiveDataCallbackM implements Callback<MessageResponse> {
    @Override
    public final void onFailure(Call<MessageResponse> call, Throwable t) {
        liveData.l("Error inesperado.");
    }

    @Override
    public final void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
        Object gsonHelpers;
        if (response.isSuccessful()) {
            // A 2xx reply can still give a null body.
            gsonHelpers = response.body();
        } else {
            gsonHelpers = "Error en la respuesta.";
        }
        liveData.l(gsonHelpers);
    }

    public LiveDataCallbackM(x_2 liveData) {
        this.liveData = liveData;
    }

    public final x_2 liveData;
}
