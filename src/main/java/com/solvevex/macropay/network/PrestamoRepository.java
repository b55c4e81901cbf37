/*
 * Asks the backend for the verification status of the stored user. requestLoan reads the email and
 * verification date saved in preferences and posts them to the path from native UM, using
 * NetworkUtils.getBasicAuth. MatiStatusCallback then writes the result into the given LiveData.
 */
package com.solvevex.macropay.network;

import androidx.lifecycle.MutableLiveData;

import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.utils.NetworkUtils;

import utils.PreferencesHelper;

import app.model.VerificationRequest;

import app.network.coroutines.MacropayApi;
import app.network.coroutines.MatiStatusCallback;

import response.MatiStatusResponse;

import retrofit2.Call;

public class PrestamoRepository {
    public MacropayApi service;
    private static native String UM();
    static {
        System.loadLibrary("macropay");
    }
    public PrestamoRepository(MacropayApi service) {
        this.service = service;
    }


    public final void requestLoan(RequestLoanActivity activity, final MutableLiveData liveData) {
        VerificationRequest mProfile = new VerificationRequest();
        String email = PreferencesHelper.getPreference(activity, "EMAIL");
        String fecha = PreferencesHelper.getPreference(activity, "KEY_FECHA_MATI");
        mProfile.setCorreo(email);
        mProfile.setFecha(fecha);
        // There is no try/catch here, so an exception while building or enqueueing the call
        // propagates to the caller.
        Call<MatiStatusResponse> consulta = this.service.postConsultarSlMati(UM(), mProfile, NetworkUtils.getBasicAuth());
        consulta.enqueue(new MatiStatusCallback(liveData));
    }
}
