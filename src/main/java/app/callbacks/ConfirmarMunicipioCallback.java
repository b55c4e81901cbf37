/*
 * Handles the reply to the municipios request. It finds the saved municipio in the returned list,
 * stores the list on ConfirmarActivity, fills the municipio spinner, and continues by calling
 * ConfirmarActivity.cargarCiudades with a municipio name. Names are compared ignoring case and
 * accents: both sides are uppercased, NFD-decomposed and stripped of non-ASCII characters. When
 * the activity's cargando flag is set, the lookup and the preselection are skipped and the first
 * entry is used. Every non-success body, HTTP error or network failure calls mostrarErrorCarga
 * instead of continuing.
 */
package app.callbacks;

import android.util.Log;

import app.ui.ConfirmarSubmitListener;

import com.solvevex.macropay.activities.ConfirmarActivity;

import java.text.Normalizer;
import java.util.List;

import response.Municipio;
import response.MunicipiosResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ConfirmarMunicipioCallback implements Callback<MunicipiosResponse> {
    public final ConfirmarViewModel.MunicipioListener target;

    @Override
    public final void onResponse(Call<MunicipiosResponse> call, Response<MunicipiosResponse> response) {
        if (response.isSuccessful()) {
            MunicipiosResponse body = response.body();
            ConfirmarSubmitListener listener = (ConfirmarSubmitListener) this.target;
            if (body.isSuccess()) {
                int index = -1;
                if (!listener.activity.cargando) {
                    // Look up the saved municipio, ignoring case and accents
                    List<Municipio> municipios = body.getData();
                    String municipio = listener.activity.dataRepository.getMunicipio().toUpperCase();
                    // Example: a saved "Querétaro" becomes "QUERETARO".
                    municipio = Normalizer.normalize(municipio, Normalizer.Form.NFD).replaceAll("[^\\p{ASCII}]", "");
                    for (Municipio item : municipios) {
                        if (Normalizer.normalize(item.getMinicipio().toUpperCase(), Normalizer.Form.NFD)
                                .replaceAll("[^\\p{ASCII}]", "").equals(municipio.toUpperCase())) {
                            index = municipios.indexOf(item);
                            break;
                        }
                    }
                } else {
                    index = 0;
                }
                // Stored before the call at the end of this branch, which reads the municipio name
                // back from this field.
                listener.activity.municipios = body.getData();
                ConfirmarActivity activity = listener.activity;
                ConfirmarActivity.llenarSpinner(activity, activity.spMunicipio, body.getData());
                if (index != -1) {
                    ConfirmarActivity current = listener.activity;
                    if (!current.cargando) {
                        current.spMunicipio.setSelection(index);
                    }
                }
                ConfirmarActivity current = listener.activity;
                // index is -1 only when cargando is false and no name matched. Both that case and
                // cargando fall back to entry 0, which requires a non-empty list. Example: a saved
                // "QUERETARO" matched at position 3 sends entry 3's name, spelled as the server
                // returned it.
                ConfirmarActivity.cargarCiudades(current, current.municipios.get(index != -1 ? index : 0).getMinicipio());
            } else {
                ConfirmarActivity activity = listener.activity;
                int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
                activity.mostrarErrorCarga();
            }
        } else {
            Log.d("error", response.raw().message());
            String message = response.raw().message();
            ConfirmarActivity activity = ((ConfirmarSubmitListener) this.target).activity;
            int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
            activity.mostrarErrorCarga();
        }
    }

    @Override
    public final void onFailure(Call<MunicipiosResponse> call, Throwable t) {
        // Android's Log rejects a null message, so the message is logged only when present.
        if (t.getMessage() != null) {
            Log.d("error", t.getMessage());
        }
        t.getMessage();
        ConfirmarActivity activity = ((ConfirmarSubmitListener) this.target).activity;
        int posicionIndex = ConfirmarActivity.DEFAULT_INDEX;
        activity.mostrarErrorCarga();
    }

    public ConfirmarMunicipioCallback(ConfirmarSubmitListener target) {
        this.target = target;
    }
}
