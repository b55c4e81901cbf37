/*
 * Sends the payment-flow requests (document, request code, bank-account record and data lookup)
 * through MacropayApi. Each endpoint's path comes from a native method, and the Authorization
 * value comes from NetworkUtils.getBasicAuthDebug. Each public method enqueues its call and
 * returns at once. The outcome arrives later in the passed MutableLiveData, either as the response
 * body or as a String message, so observers must check the value's type. The static block loads
 * the native library when the class is initialized, before any native method can run. The
 * parameter lists built in the callbacks are only written to the debug log.
 */
package com.solvevex.macropay.network;

import kotlin.Pair;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.utils.NetworkUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.loan.CustomerStatus;
import app.model.ClientSolicitud;
import app.model.BankAccountRequest;
import app.model.ClientKeys;

import response.ApiResponse;
import response.DatosResponse;
import response.SendRequestCodeResponse;
import response.StatusResponse;

import app.network.coroutines.MacropayApi;

public class MelratoRepository {
    public MacropayApi service;

    /**
     * By their use below, each native method supplies one endpoint: UDCS for the request code, UDD
     * for the document, UDS for saving the record and UBa for the data lookup.
     */
    private native String UDCS();
    private native String UDD();
    private native String UDS();
    private native String UBa();
    static {
        System.loadLibrary("macropay");
    }

    public MelratoRepository(MacropayApi service) {
        this.service = service;
    }

    public final void sendMelrato(ClientSolicitud clientSolicitud, final MutableLiveData<Object> liveData) {
        try {
            Call<CustomerStatus> consulta = service.postDocument(clientSolicitud, UDD(), NetworkUtils.getBasicAuthDebug());
            // StatusCallback posts the body only for a 2xx reply whose status field is 200, and a
            // resource error string otherwise.
            consulta.enqueue(new StatusCallback(liveData));

        } catch (Exception ex) {
            liveData.setValue(MainApplication.instance.getResources().getString(R.string.error_inesperado));
        }
    }

    public final void sendRequestCode(ClientKeys clientKeys, final MutableLiveData<Object> liveData) {
        try {
            Call<SendRequestCodeResponse> calls = service.postSolicitud(UDCS(), clientKeys, NetworkUtils.getBasicAuthDebug());
            calls.enqueue(new Callback<SendRequestCodeResponse>() {

                // By default Retrofit delivers enqueue callbacks on the Android main thread, which
                // is where setValue has to be called.
                @Override
                public void onResponse(Call<SendRequestCodeResponse> call, Response<SendRequestCodeResponse> response) {
                    if (response.isSuccessful()) {
                        // A 2xx reply is not enough on its own: the body's status field must also
                        // be 200. Any other value, for example 500 inside a 2xx reply, is reported
                        // with the error_respuesta string.
                        if (response.body().getStatus() == 200) {
                            liveData.setValue(response.body());
                            ArrayList<Pair<String, Object>> param = new ArrayList<>();
                            param.add(new Pair<>("type_event", "SA"));
                            param.add(new Pair<>("track", "MelratoRepository"));
                            param.add(new Pair<>("event", "success"));
                            param.add(new Pair<>("section", "resultSendRequestCode"));
                            param.add(new Pair<>("flow", "Quiero_pagar"));
                            Log.d("MelratoRepository", "param" + param);
                        } else {
                            ArrayList<Pair<String, Object>> param = new ArrayList<>();
                            param.add(new Pair<>("type_event", "SA"));
                            param.add(new Pair<>("track", "MelratoRepository"));
                            param.add(new Pair<>("event", "failure"));
                            param.add(new Pair<>("section", "resultSendRequestCode"));
                            param.add(new Pair<>("flow", "Quiero_pagar"));
                            Log.d("MelratoRepository", "param" + param);
                            liveData.setValue(MainApplication.instance.getResources().getString(R.string.error_respuesta));
                        }

                    } else {
                        // Non-2xx replies post a literal message rather than a resource string,
                        // unlike the non-200 status branch above.
                        ArrayList<Pair<String, Object>> param = new ArrayList<>();
                        param.add(new Pair<>("type_event", "SA"));
                        param.add(new Pair<>("track", "MelratoRepository"));
                        param.add(new Pair<>("event", "failure"));
                        param.add(new Pair<>("section", "resultSendRequestCode"));
                        param.add(new Pair<>("flow", "Quiero_pagar"));
                        param.add(new Pair<>("Message", "Error en la respuesta"));
                        Log.d("MelratoRepository", "param" + param);
                        liveData.setValue("Error en la respuesta.");
                    }
                }

                @Override
                public void onFailure(Call<SendRequestCodeResponse> call, Throwable t) {
                    ArrayList<Pair<String, Object>> param = new ArrayList<>();
                    param.add(new Pair<>("type_event", "SA"));
                    param.add(new Pair<>("track", "MelratoRepository"));
                    param.add(new Pair<>("event", "failure"));
                    param.add(new Pair<>("section", "resultSendRequestCode"));
                    param.add(new Pair<>("flow", "Quiero_pagar"));
                    param.add(new Pair<>("Message", "Error inesperado"));
                    Log.d("MelratoRepository", "param" + param);
                    liveData.setValue("Error inesperado.");
                }
            });

        } catch (Exception ex) {
            // The guard keeps a null message out of Log.e. The setValue below still receives the
            // message, which may be null.
            if (ex.getMessage() != null) {
                Log.e("MELRATO", ex.getMessage());
            }
            ArrayList<Pair<String, Object>> param = new ArrayList<>();
            param.add(new Pair<>("type_event", "SA"));
            param.add(new Pair<>("track", "MelratoRepository"));
            param.add(new Pair<>("event", "failure"));
            param.add(new Pair<>("section", "resultSendRequestCode"));
            param.add(new Pair<>("flow", "Quiero_pagar"));
            param.add(new Pair<>("Message", ex));
            Log.d("MelratoRepository", "param" + param);
            liveData.setValue(ex.getMessage());

        }
    }

    /**
     * On success liveData receives the ApiResponse body. Otherwise it receives an error string or
     * the exception message.
     */
    public final void saveMelrato(BankAccountRequest solicitudSave, final MutableLiveData<Object> liveData) {
        try {
            Call<ApiResponse> calls = service.postRecord(solicitudSave, UDS(), NetworkUtils.getBasicAuthDebug());
            calls.enqueue(new Callback<ApiResponse>() {

                @Override
                public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                    if (response.isSuccessful()) {
                        // This uses the same two-level check as sendRequestCode. The amount logged
                        // on each branch is read from the application's view model factory when
                        // the callback runs.
                        if (response.body().getStatus() == 200) {
                            liveData.setValue(response.body());
                            ArrayList<Pair<String, Object>> param = new ArrayList<>();
                            param.add(new Pair<>("type_event", "SA"));
                            param.add(new Pair<>("track", "/MelratoRepository"));
                            param.add(new Pair<>("event", "success"));
                            param.add(new Pair<>("section", "resultsendSaveMelrato"));
                            param.add(new Pair<>("flow", "Quiero_pagar"));
                            param.add(new Pair<>("amountDomiciliado", MainApplication.instance.viewModelFactory.getPago_para_liquidar()));
                            Log.d("MelratoRepository", "param" + param);

                        } else {
                            liveData.setValue(MainApplication.instance.getResources().getString(R.string.error_respuesta));
                            ArrayList<Pair<String, Object>> param = new ArrayList<>();
                            param.add(new Pair<>("type_event", "SA"));
                            param.add(new Pair<>("track", "MelratoRepository"));
                            param.add(new Pair<>("event", "failure"));
                            param.add(new Pair<>("section", "resultsendSaveMelrato"));
                            param.add(new Pair<>("flow", "Quiero_pagar"));
                            param.add(new Pair<>("amountDomiciliado", MainApplication.instance.viewModelFactory.getPago_para_liquidar()));
                            Log.d("MelratoRepository", "param" + param);
                        }
                    } else {
                        // The second setValue replaces the first, so liveData is left holding the
                        // error_respuesta string.
                        liveData.setValue("Error en la respuesta.");
                        liveData.setValue(MainApplication.instance.getResources().getString(R.string.error_respuesta));
                        ArrayList<Pair<String, Object>> param = new ArrayList<>();
                        param.add(new Pair<>("type_event", "SA"));
                        param.add(new Pair<>("track", "/MelratoRepository"));
                        param.add(new Pair<>("event", "failure"));
                        param.add(new Pair<>("section", "result"));
                        param.add(new Pair<>("flow", "Quiero_pagar"));
                        param.add(new Pair<>("amountDomiciliado", MainApplication.instance.viewModelFactory.getPago_para_liquidar()));
                        Log.d("MelratoRepository", "param" + param);
                    }
                }

                @Override
                public void onFailure(Call<ApiResponse> call, Throwable t) {
                    liveData.setValue("Error inesperado.");
                }
            });


        } catch (Exception ex) {
            if (ex.getMessage() != null) {
                Log.e("MELRATO", ex.getMessage());
            }
            liveData.setValue(ex.getMessage());
        }
    }

    /**
     * No request body is sent: the request consists only of the URL from UBa and the auth header.
     */
    public final void getMelrato(final MutableLiveData<Object> liveData) {
        try {
            Call<DatosResponse> consulta = service.getByUrl(UBa(), NetworkUtils.getBasicAuthDebug());
            // ResultCallback turns a 2xx reply into the body or an error string. For other replies
            // it tries to read a message from the error body.
            consulta.enqueue(new ResultCallback(liveData));

        } catch (Exception ex) {
            if (ex.getMessage() != null) {
                Log.e("MELRATO", ex.getMessage());
            }
            liveData.setValue(ex.getMessage());
        }
    }

}
