package app.receiver;

import common.ViewBindings;

import androidx.lifecycle.ViewModelKt;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import app.callbacks.SaveImeiCoroutine;

import device.DeviceUtils;

import app.loan.Imei;

import com.solvevex.macropay.viewmodels.SimViewModel;

import ll.i_2;

import kotlinx.coroutines.Dispatchers;

public final class SimStateReceiver extends BaseReceiver {

    public final SimViewModel simViewModel;
    public final String tag = "Reciver";

    public SimStateReceiver(SimViewModel simViewModel) {
        super();
        i_2.f(simViewModel, "simViewModel");
        this.simViewModel = simViewModel;
    }

    @Override
    @SuppressLint({"MissingPermission"})
    public void onReceive(Context context, Intent intent) {
        i_2.f(context, "context");
        i_2.f(intent, "intent");
        // Injection in the base class must finish before this method handles the intent.
        super.onReceive(context, intent);
        try {
            // A missing extras bundle throws here and lands in the catch below, so the receiver
            // logs instead of crashing.
            String string = intent.getExtras().getString("ss");
            if (i_2.a(string, "LOADED")) {
                Log.e("Con_SIM", "Si hay");
                String imeiValue = DeviceUtils.getImei(context);
                // A null IMEI is replaced with an empty string so an Imei is still built and
                // saved.
                if (imeiValue == null) {
                    imeiValue = "";
                }
                String str = imeiValue;
                Imei imei = new Imei(str);
                SimViewModel simViewModel = this.simViewModel;
                simViewModel.getClass();
                ViewBindings.launch(ViewModelKt.getViewModelScope(simViewModel), Dispatchers.getIO(), 0, new SaveImeiCoroutine(simViewModel, imei, null), 2);
            }
            // Separate check. Any state value other than these two is ignored.
            if (i_2.a(string, "ABSENT")) {
                Log.e("SIM_SIM", "No hay");
                this.simViewModel.getSimPresent().setValue(Boolean.FALSE);
            }
        } catch (Exception exc) {
            Log.e(this.tag, "onReceive", exc);
        }
    }
}
