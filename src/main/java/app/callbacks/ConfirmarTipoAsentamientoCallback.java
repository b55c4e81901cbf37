/*
 * Handles the reply to the tipos de asentamiento request, after which the confirmation screen's
 * button and spinner listeners are attached. It matches the tipo_asentamiento saved in
 * dataRepository against the returned list, ignoring case and accents. It then stores the list as
 * tiposDomicilio, fills and possibly preselects the housing-type spinner, hides the loading dialog
 * and assigns the listeners. On a non-success body, an HTTP error or a network failure it calls
 * mostrarErrorCarga, and none of those listeners are attached by this class.
 */
package app.callbacks;

import android.util.Log;

import app.ui.ActivityClickRouter;
import app.ui.ConfirmarStatusListener;
import utils.AlertDialogs;

import com.solvevex.macropay.activities.ConfirmarActivity;

import java.text.Normalizer;
import java.util.List;

import response.TipoAsentamiento;
import response.TipoAsentamientoResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfirmarTipoAsentamientoCallback implements Callback<TipoAsentamientoResponse> {
    public final ConfirmarViewModel.TipoAsentamientoListener target;

    @Override
    public final void onResponse(Call<TipoAsentamientoResponse> call, Response<TipoAsentamientoResponse> response) {
        if (response.isSuccessful()) {
            TipoAsentamientoResponse body = response.body();
            ConfirmarStatusListener listener = (ConfirmarStatusListener) this.target;
            // As in the other steps, a non-success body shows the load error.
            if (body.isSuccess()) {
                int index = -1;
                // When cargando is true, the lookup is skipped and index is set to 0.
                if (!listener.activity.cargando) {
                    // Look up the saved tipo de asentamiento, ignoring case and accents
                    List<TipoAsentamiento> tipos = body.getData();
                    // Example: a saved "Unidad habitacional" and a listed "UNIDAD HABITACIONAL"
                    // normalize to the same string.
                    String tipo = Normalizer.normalize(listener.activity.dataRepository.getTipo_asentamiento().toUpperCase(), Normalizer.Form.NFD)
                            .replaceAll("[^\\p{ASCII}]", "");
                    for (TipoAsentamiento item : tipos) {
                        if (Normalizer.normalize(item.getAsentamiento().toUpperCase(), Normalizer.Form.NFD)
                                .replaceAll("[^\\p{ASCII}]", "").equals(tipo.toUpperCase())) {
                            index = tipos.indexOf(item);
                            break;
                        }
                    }
                } else {
                    index = 0;
                }
                // The field and the spinner are both filled from the same returned list.
                listener.activity.tiposDomicilio = body.getData();
                ConfirmarActivity activity = listener.activity;
                ConfirmarActivity.llenarSpinner(activity, activity.spTipoDomicilio, body.getData());
                // Applied only for a found entry outside cargando. During cargando, index 0 is
                // assigned but never used here.
                if (index != -1) {
                    ConfirmarActivity current = listener.activity;
                    if (!current.cargando) {
                        current.spTipoDomicilio.setSelection(index);
                    }
                }
                // hideLoading is called only on this success path. The error branches call
                // mostrarErrorCarga instead.
                AlertDialogs.hideLoading();
                // All lists are loaded; enable the confirm button and the spinner listeners
                ConfirmarActivity current = listener.activity;
                // This class assigns the confirm handler only after the last list has loaded
                // successfully.
                current.btnConfirmar.setOnClickListener(new ActivityClickRouter(current, 0));
                // The spinners were filled and preselected above before these item-selected
                // listeners are assigned, so those programmatic selections happen first.
                current.spEstados.setOnItemSelectedListener(current.estadoListener);
                current.spMunicipio.setOnItemSelectedListener(current.municipioListener);
                current.spCiudad.setOnItemSelectedListener(current.ciudadListener);
            } else {
                listener.activity.mostrarErrorCarga();
            }
        } else {
            Log.d("error", response.raw().message());
            String message = response.raw().message();
            ConfirmarActivity activity = ((ConfirmarStatusListener) this.target).activity;
            int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
            activity.mostrarErrorCarga();
        }
    }

    @Override
    public final void onFailure(Call<TipoAsentamientoResponse> call, Throwable t) {
        // Android's Log rejects a null message, so the message is logged only when present.
        if (t.getMessage() != null) {
            Log.d("error", t.getMessage());
        }
        t.getMessage();
        ConfirmarActivity activity = ((ConfirmarStatusListener) this.target).activity;
        int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
        activity.mostrarErrorCarga();
    }

    public ConfirmarTipoAsentamientoCallback(ConfirmarStatusListener target) {
        this.target = target;
    }
}
