/*
 * Handles the reply to the asentamientos request that ConfirmarCiudadCallback enqueues: fills the
 * colonias spinner of ConfirmarActivity, then calls ConfirmarActivity.cargarColonias. A successful
 * body is searched for the asentamiento saved in the activity's dataRepository, comparing names in
 * uppercase with accents removed, so that the saved choice can be preselected. The activity's
 * cargando flag decides whether that lookup and the preselection happen at all. Every non-success
 * body, HTTP error or network failure ends in mostrarErrorCarga instead.
 */
package app.callbacks;

import android.util.Log;

import app.ui.ConfirmarResultListener;

import com.solvevex.macropay.activities.ConfirmarActivity;

import java.text.Normalizer;
import java.util.List;

import response.Asentamiento;
import response.AsentamientosResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * target is stored under the marker interface type, but every method casts it to
 * ConfirmarResultListener to reach its activity field.
 */
public final class ConfirmarAsentamientoCallback implements Callback<AsentamientosResponse> {
    public final ConfirmarViewModel.AsentamientoListener target;

    @Override
    public final void onResponse(Call<AsentamientosResponse> call, Response<AsentamientosResponse> response) {
        if (response.isSuccessful()) {
            AsentamientosResponse body = response.body();
            ConfirmarResultListener listener = (ConfirmarResultListener) this.target;
            if (body.isSuccess()) {
                int index = -1;
                // When cargando is false, index stays -1 unless a name matches. When it is true,
                // the lookup is skipped and index becomes 0, but the selection further down still
                // rechecks cargando and is not applied.
                if (!listener.activity.cargando) {
                    // Look up the saved asentamiento, ignoring case and accents
                    List<Asentamiento> asentamientos = body.getData();
                    // Uppercasing, NFD decomposition and dropping non-ASCII characters turns a
                    // saved "Centro Histórico" into "CENTRO HISTORICO", so it equals a listed
                    // "CENTRO HISTÓRICO" after the same treatment.
                    String asentamiento = Normalizer.normalize(listener.activity.dataRepository.getAsentamiento().toUpperCase(),
                            Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                    for (Asentamiento item : asentamientos) {
                        if (Normalizer.normalize(item.getAsentamiento().toUpperCase(), Normalizer.Form.NFD)
                                .replaceAll("[^\\p{ASCII}]", "").equals(asentamiento.toUpperCase())) {
                            index = asentamientos.indexOf(item);
                            break;
                        }
                    }
                } else {
                    index = 0;
                }
                // The colonias field and the spinner are both filled from the same returned list.
                listener.activity.colonias = body.getData();
                ConfirmarActivity activity = listener.activity;
                ConfirmarActivity.llenarSpinner(activity, activity.spColonias, body.getData());
                if (index != -1) {
                    ConfirmarActivity current = listener.activity;
                    if (!current.cargando) {
                        current.spColonias.setSelection(index);
                    }
                }
                ConfirmarActivity current = listener.activity;
                // posicionSeleccionada is written by ConfirmarCiudadCallback, where -1 means the
                // saved city was not found; in that case the first entry of current.ciudades is
                // used. cargarColonias receives a city name taken from ciudades, not an
                // asentamiento.
                int ciudadIndex = current.posicionSeleccionada;
                ConfirmarActivity.cargarColonias(current,
                        (ciudadIndex != -1 ? current.ciudades.get(ciudadIndex) : current.ciudades.get(0)).getCiudad());
            } else {
                ConfirmarActivity activity = listener.activity;
                int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
                activity.mostrarErrorCarga();
            }
        } else {
            Log.d("error", response.raw().message());
            String message = response.raw().message();
            ConfirmarActivity activity = ((ConfirmarResultListener) this.target).activity;
            int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
            activity.mostrarErrorCarga();
        }
    }

    @Override
    public final void onFailure(Call<AsentamientosResponse> call, Throwable t) {
        if (t.getMessage() != null) {
            Log.d("error", t.getMessage());
        }
        t.getMessage();
        ConfirmarActivity activity = ((ConfirmarResultListener) this.target).activity;
        int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
        activity.mostrarErrorCarga();
    }

    public ConfirmarAsentamientoCallback(ConfirmarResultListener target) {
        this.target = target;
    }
}
