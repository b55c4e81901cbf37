package app.network.coroutines;

import androidx.lifecycle.x_2;

import response.ReceiptsListResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Posts null on a transport failure and on a non-2xx reply. Observers cannot tell these apart from
 * a 2xx with no body.
 */
public final class LiveDataCallbackNullable implements Callback<ReceiptsListResponse> {
    @Override
    public final void onFailure(Call<ReceiptsListResponse> call, Throwable t) {
        liveData.l(null);
    }

    @Override
    public final void onResponse(Call<ReceiptsListResponse> call, Response<ReceiptsListResponse> response) {
        Object body = null;
        if (response.isSuccessful()) {
            body = response.body();
        }
        liveData.l(body);
    }

    public LiveDataCallbackNullable(x_2 mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    public final x_2 liveData;
}
