/*
 * Callback for the loan-message request that writes into one live-data holder. It sets the
 * response's b field when response.b() is true, "Error en la respuesta." otherwise, and "Error
 * inesperado." when the call fails, so observers can tell the two failures apart by their text.
 */
package app.network.coroutines;

import androidx.lifecycle.x_2;

import app.coroutines.a0_2;
import app.coroutines.b_2;
import app.coroutines.d_2;
import response.MensajePrestamoResponse;

public final class MessageCallback implements d_2<MensajePrestamoResponse> {
    public final x_2 liveData;

    public MessageCallback(x_2 liveData) {
        this.liveData = liveData;
    }

    @Override
    public final void b(b_2<MensajePrestamoResponse> call, a0_2<MensajePrestamoResponse> response) {
        if (response.b()) {
            this.liveData.l(response.b);
        } else {
            this.liveData.l("Error en la respuesta.");
        }
    }

    @Override
    public final void a(b_2<MensajePrestamoResponse> call, Throwable t) {
        this.liveData.l("Error inesperado.");
    }
}
