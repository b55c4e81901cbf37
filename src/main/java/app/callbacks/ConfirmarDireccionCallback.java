/*
 * Handles the reply to the address-confirmation request and, when the server accepts it, starts a
 * second request that saves the address. Every error is reported through
 * ConfirmarRequestListener.onError: an empty body, a non-success body, an HTTP error or a network
 * failure. onError receives a fixed text, the server's msg, the HTTP status message or the
 * exception message. On acceptance, the CustomerRecord held by the listener is sent to
 * guardarDireccion, and its outcome is tied to an activity-scoped LiveData watched by a
 * StatusObserver.
 */
package app.callbacks;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import app.camera.capture.StatusObserver;
import app.ui.ConfirmarRequestListener;
import app.network.coroutines.LiveDataCallbackF;
import app.network.coroutines.MacropayApi;

import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.ConfirmarDireccionViewModel;

import app.model.CustomerRecord;
import response.ConfirmarDireccionResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfirmarDireccionCallback implements Callback<ConfirmarDireccionResponse> {
    public final ConfirmarViewModel.DireccionListener target;

    @Override
    public final void onResponse(Call<ConfirmarDireccionResponse> call, Response<ConfirmarDireccionResponse> response) {
        if (response.isSuccessful()) {
            Object body = response.body();
            // Checked before isSuccess, so an empty 2xx body is reported through onError instead
            // of being dereferenced.
            if (body == null) {
                ((ConfirmarRequestListener) this.target).onError("Error en la respueta.");
                return;
            }
            if (((ConfirmarDireccionResponse) body).isSuccess()) {
                ConfirmarRequestListener listener = (ConfirmarRequestListener) this.target;
                ConfirmarActivity activity = listener.activity;
                CustomerRecord request = listener.request;
                int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;

                // ViewModelProvider(activity) returns the same instance for the activity's
                // lifetime, so statusLiveData is shared across repeated confirmations.
                ConfirmarDireccionViewModel model = new ViewModelProvider(activity).get(ConfirmarDireccionViewModel.class);
                // Removing earlier observers keeps a single StatusObserver attached. Without this
                // step, each accepted confirmation would add another observer, and one status
                // change would be handled several times.
                model.statusLiveData.removeObservers(activity);
                model.statusLiveData.observe(activity, new StatusObserver(1, activity));
                MacropayApi api = model.repository;
                MutableLiveData<Object> status = model.statusLiveData;
                // The save call's callback is built around status, the LiveData that the
                // StatusObserver registered above is observing.
                api.guardarDireccion(request, NetworkUtils.getBasicAuth()).enqueue(new LiveDataCallbackF(status));
                return;
            }
            ConfirmarViewModel.DireccionListener target = this.target;
            ((ConfirmarRequestListener) target).onError(response.body().getMsg());
        } else {
            Log.d("error", response.raw().message());
            ConfirmarViewModel.DireccionListener target2 = this.target;
            ((ConfirmarRequestListener) target2).onError(response.raw().message());
        }
    }

    @Override
    public final void onFailure(Call<ConfirmarDireccionResponse> call, Throwable t) {
        // t.getMessage() may be null. It is logged only when present but is passed to onError
        // either way.
        if (t.getMessage() != null) {
            Log.d("error", t.getMessage());
        }
        ((ConfirmarRequestListener) this.target).onError(t.getMessage());
    }

    public ConfirmarDireccionCallback(ConfirmarRequestListener target) {
        this.target = target;
    }
}
