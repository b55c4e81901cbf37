/*
 * Handles the reply to the cities request. It finds the saved ciudad in the returned list, stores
 * the list and the chosen position on ConfirmarActivity, fills the city spinner, and then directly
 * requests the asentamientos of that city. Names are compared after uppercasing, NFD decomposition
 * and removal of non-ASCII characters. The follow-up result goes to ConfirmarAsentamientoCallback,
 * which reads the posicionSeleccionada and ciudades set here, so both are written before the
 * request is enqueued. Every kind of failure calls mostrarErrorCarga.
 */
package app.callbacks;

import android.util.Log;

import app.ui.ConfirmarFlowListener;
import app.ui.ConfirmarResultListener;

import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.utils.NetworkUtils;

import java.text.Normalizer;
import java.util.List;

import response.Ciudad;
import response.CiudadesResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfirmarCiudadCallback implements Callback<CiudadesResponse> {
    public final ConfirmarViewModel.CiudadListener target;

    @Override
    public final void onResponse(Call<CiudadesResponse> call, Response<CiudadesResponse> response) {
        if (response.isSuccessful()) {
            CiudadesResponse body = response.body();
            ConfirmarFlowListener listener = (ConfirmarFlowListener) this.target;
            if (body.isSuccess()) {
                ConfirmarActivity activity = listener.activity;
                int index = -1;
                // While cargando is true, the lookup is skipped and position 0 is used.
                if (!activity.cargando) {
                    // Look up the saved ciudad, ignoring case and accents
                    List<Ciudad> ciudades = body.getData();
                    String savedCiudad = listener.activity.dataRepository.getCiudad().toUpperCase();
                    // Example: a saved "Mérida" becomes "MERIDA", matching a listed "MÉRIDA".
                    savedCiudad = Normalizer.normalize(savedCiudad, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                    for (Ciudad item : ciudades) {
                        if (Normalizer.normalize(item.getCiudad().toUpperCase(), Normalizer.Form.NFD)
                                .replaceAll("[^\\p{ASCII}]", "").equals(savedCiudad.toUpperCase())) {
                            index = ciudades.indexOf(item);
                            break;
                        }
                    }
                } else {
                    index = 0;
                }
                // Written even when it is -1 (no match). Readers of this field, here and in
                // ConfirmarAsentamientoCallback, treat -1 as "use the first city".
                activity.posicionSeleccionada = index;
                listener.activity.ciudades = body.getData();
                ConfirmarActivity updated = listener.activity;
                ConfirmarActivity.llenarSpinner(updated, updated.spCiudad, body.getData());
                ConfirmarActivity current = listener.activity;
                int selected = current.posicionSeleccionada;
                // Both conditions are needed: -1 is not a spinner position, and during cargando
                // the spinner keeps its current selection.
                if (selected != -1 && !current.cargando) {
                    current.spCiudad.setSelection(selected);
                }
                ConfirmarActivity next = listener.activity;
                // Falls back to the first city when nothing matched, so the list must be non-empty
                // here. Example: if a saved "MERIDA" is absent, posicionSeleccionada is -1 and the
                // request is made with entry 0's name.
                String ciudad = next.ciudades.get(next.posicionSeleccionada != -1 ? next.posicionSeleccionada : 0).getCiudad();
                // A new ConfirmarViewModel is built around the activity's apiService only to reach
                // its repository. It is constructed directly, not obtained from a
                // ViewModelProvider.
                ConfirmarViewModel viewModel = new ConfirmarViewModel(next.apiService);
                ConfirmarResultListener resultListener = new ConfirmarResultListener(next);
                viewModel.repository.getAsentamientos(ciudad, NetworkUtils.getBasicAuth())
                        .enqueue(new ConfirmarAsentamientoCallback(resultListener));
            } else {
                ConfirmarActivity activity = listener.activity;
                int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
                activity.mostrarErrorCarga();
            }
        } else {
            Log.d("error", response.raw().message());
            String message = response.raw().message();
            ConfirmarActivity activity = ((ConfirmarFlowListener) this.target).activity;
            int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
            activity.mostrarErrorCarga();
        }
    }

    @Override
    public final void onFailure(Call<CiudadesResponse> call, Throwable t) {
        // Android's Log rejects a null message, so the message is logged only when present.
        if (t.getMessage() != null) {
            Log.d("error", t.getMessage());
        }
        t.getMessage();
        ConfirmarActivity activity = ((ConfirmarFlowListener) this.target).activity;
        int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
        activity.mostrarErrorCarga();
    }

    public ConfirmarCiudadCallback(ConfirmarFlowListener target) {
        this.target = target;
    }
}
