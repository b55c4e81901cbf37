/*
 * Callback for a DatosResponse request. It sets the live-data holder to the response's b field
 * when response.b() is true, and to null on the other branch and on call failure, so observers
 * must treat null as no data.
 */
package app.network.coroutines;

import androidx.lifecycle.x_2;

import app.coroutines.a0_2;
import app.coroutines.b_2;
import app.coroutines.d_2;
import response.DatosResponse;

public final class LoanDetailCallback implements d_2<DatosResponse> {
    public final x_2 liveData;

    public LoanDetailCallback(x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void b(b_2<DatosResponse> call, a0_2<DatosResponse> response) {
        if (response.b()) {
            this.liveData.l(response.b);
        } else {
            this.liveData.l(null);
        }
    }

    @Override
    public final void a(b_2<DatosResponse> call, Throwable t) {
        this.liveData.l(null);
    }
}
