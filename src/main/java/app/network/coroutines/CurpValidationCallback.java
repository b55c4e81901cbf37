/*
 * Result callback for CURP validation that writes into one live-data holder. When response.b() is
 * true it sets the response's b field; otherwise, and when the call fails outright, it sets a
 * fixed Spanish message. Observers therefore get either a response object or a String and must
 * check its type.
 */
package app.network.coroutines;

import androidx.lifecycle.x_2;

import app.coroutines.a0_2;
import app.coroutines.b_2;
import app.coroutines.d_2;
import response.StatusResponse;

public final class CurpValidationCallback implements d_2<StatusResponse> {
    public final x_2 liveData;

    public CurpValidationCallback(x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void b(b_2<StatusResponse> call, a0_2<StatusResponse> response) {
        if (response.b()) {
            this.liveData.l(response.b);
        } else {
            this.liveData.l("No se pudo validar la CURL información, intente más tarde.");
        }
    }

    @Override
    public final void a(b_2<StatusResponse> call, Throwable t) {
        this.liveData.l("No se pudo validar la CURL información, intente más tarde.");
    }
}
