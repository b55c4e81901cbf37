/*
 * Posts an ApiResponse body into a MutableLiveData on success and null in every other case, so
 * observers see null alike for a failed call, an error status and an empty successful body.
 */
package app.network.coroutines;

import androidx.lifecycle.MutableLiveData;

import response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class LiveDataCallbackNullable implements Callback<ApiResponse> {
    @Override
    public final void onFailure(Call<ApiResponse> call, Throwable t) {
        liveData.postValue(null);
    }

    @Override
    public final void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
        // Because the value starts as null, a non-2xx status falls through to posting null.
        Object body = null;
        if (response.isSuccessful()) {
            body = response.body();
        }
        liveData.postValue(body);
    }

    public LiveDataCallbackNullable(MutableLiveData mutableLiveData) {
        this.liveData = mutableLiveData;
    }

    public final MutableLiveData liveData;
}
