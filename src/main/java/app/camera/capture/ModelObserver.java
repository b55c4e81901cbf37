package app.camera.capture;

import android.util.Log;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.activities.MainActivity;

import app.loan.CustomerStatus;
import response.StatusResponse;

/**
 * Observers that R8 merged; kind selects the screen. 2: MainActivity's direct-debit ("melrato")
 * status query: the reply is a CustomerStatus, or the message of a failed request. The screen
 * shows nothing for it; the client's payoff data (folio, contract date, amount) is kept in
 * MainApplication.viewModelFactory for the enrolment screens, and the outcome is logged.
 */
public final class ModelObserver implements Observer<Object> {
    public final int kind;
    public final Object target;

    public ModelObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        MainActivity activity = (MainActivity) this.target;
        if (value instanceof CustomerStatus) {
            MainApplication.instance.viewModelFactory = ((CustomerStatus) value).getDatosCliente();
        }
        if (value instanceof StatusResponse) {
            Log.d(activity.logTag, "consultarInformacionMelrato(): " + ((StatusResponse) value).getMsg());
        } else {
            Log.d(activity.logTag, "consultarInformacionMelrato(): " + value);
        }
    }
}
