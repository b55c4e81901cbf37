package app.network.coroutines;

import androidx.lifecycle.x_2;

import app.coroutines.a0_2;
import app.coroutines.b_2;
import app.coroutines.d_2;
import response.MatiStatusResponse;

/**
 * Observers receive either a MatiStatusResponse or the String message. Both failure paths post the
 * same text.
 */
public final class MatiStatusCallback implements d_2<MatiStatusResponse> {
    public final x_2 liveData;

    public MatiStatusCallback(x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void b(b_2<MatiStatusResponse> call, a0_2<MatiStatusResponse> response) {
        if (response.b()) {
            this.liveData.l(response.b);
        } else {
            this.liveData.l("No se pudo verificar el status de la verificacion de mati.");
        }
    }

    @Override
    public final void a(b_2<MatiStatusResponse> call, Throwable t) {
        this.liveData.l("No se pudo verificar el status de la verificacion de mati.");
    }
}
