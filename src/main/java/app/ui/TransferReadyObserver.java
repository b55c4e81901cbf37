/*
 * Observes a LiveData and writes a debug log under tag "VISTO" only when the value is a successful
 * StatusResponse; any other value, including null, is ignored.
 */
package app.ui;

import android.util.Log;

import androidx.lifecycle.Observer;

import response.StatusResponse;

public final class TransferReadyObserver implements Observer {
    @Override
    public final void onChanged(Object response) {
        if (response instanceof StatusResponse) {
            StatusResponse apiResponse = (StatusResponse) response;
            if (apiResponse.isSuccess()) {
                Log.d("VISTO", " ");
            }
        }
    }
}
