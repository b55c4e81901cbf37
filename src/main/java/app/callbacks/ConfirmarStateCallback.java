/*
 * Handles the reply to the estados request, the first of the chained address-list loads on
 * ConfirmarActivity. It stores the returned states, looks for the estado carried by
 * ConfirmarActivityEstadoListener using a case- and accent-insensitive comparison, and then calls
 * ConfirmarActivity.cargarMunicipios. Only when a match is found and cargando is false does it
 * fill and preselect the state spinner and pass the server's spelling of the state. Otherwise it
 * passes the requested string unchanged and does not touch the spinner. Errors call
 * mostrarErrorCarga.
 */
package app.callbacks;

import android.util.Log;

import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.activities.ConfirmarActivityEstadoListener;

import java.text.Normalizer;
import java.util.List;

import response.Estado;
import response.EstadosResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfirmarStateCallback implements Callback<EstadosResponse> {
    public final ConfirmarViewModel.EstadoListener target;

    @Override
    public final void onResponse(Call<EstadosResponse> call, Response<EstadosResponse> response) {
        if (response.isSuccessful()) {
            EstadosResponse body = response.body();
            ConfirmarActivityEstadoListener listener = (ConfirmarActivityEstadoListener) this.target;
            if (body.isSuccess()) {
                // Stored before the lookup, because the loop iterates activity.estados rather than
                // the body.
                listener.activity.estados = body.getData();
                ConfirmarActivity activity = listener.activity;
                int index = -1;
                if (!activity.cargando) {
                    // Look up the requested estado, ignoring case and accents
                    List<Estado> estados = activity.estados;
                    // Unlike the other steps, the value to find comes from the listener, not from
                    // dataRepository. Example: "Yucatán" normalizes to "YUCATAN".
                    String estado = listener.estado.toUpperCase();
                    estado = Normalizer.normalize(estado, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                    for (Estado item : estados) {
                        if (Normalizer.normalize(item.getEstado().toUpperCase(), Normalizer.Form.NFD)
                                .replaceAll("[^\\p{ASCII}]", "").equals(estado.toUpperCase())) {
                            index = estados.indexOf(item);
                            break;
                        }
                    }
                } else {
                    // With cargando set, index is 0, but the check below fails on cargando, so
                    // control reaches the fallback call after it.
                    index = 0;
                }
                if (index != -1) {
                    ConfirmarActivity current = listener.activity;
                    if (!current.cargando) {
                        ConfirmarActivity.llenarSpinner(current, current.spEstados, current.estados);
                        listener.activity.spEstados.setSelection(index);
                        ConfirmarActivity selected = listener.activity;
                        // Passing the matched entry's own name makes the next request use the
                        // server's spelling, e.g. "Yucatán" even when "YUCATAN" was requested.
                        ConfirmarActivity.cargarMunicipios(selected, selected.estados.get(index).getEstado());
                        return;
                    }
                }
                // Reached when cargando is true or no state matched. The original listener.estado
                // is sent unchanged, and the spinner is not filled here.
                ConfirmarActivity.cargarMunicipios(listener.activity, listener.estado);
            } else {
                ConfirmarActivity activity = listener.activity;
                int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
                activity.mostrarErrorCarga();
            }
        } else {
            Log.d("error", response.raw().message());
            String message = response.raw().message();
            ConfirmarActivity activity = ((ConfirmarActivityEstadoListener) this.target).activity;
            int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
            activity.mostrarErrorCarga();
        }
    }

    @Override
    public final void onFailure(Call<EstadosResponse> call, Throwable t) {
        if (t.getMessage() != null) {
            Log.d("error", t.getMessage());
        }
        t.getMessage();
        ConfirmarActivity activity = ((ConfirmarActivityEstadoListener) this.target).activity;
        int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
        activity.mostrarErrorCarga();
    }

    public ConfirmarStateCallback(ConfirmarActivityEstadoListener target) {
        this.target = target;
    }
}
