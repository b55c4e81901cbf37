/*
 * First step of the CoDi request chain. When a token arrives, it builds a PaymentDetails from the
 * activity's selected amount, its solicitud reference and the stored business id. It then posts
 * that with a Retrofit client authenticated by the token and hands the reply to CodiQrCallback. A
 * null body or a failed call shows the activity's error dialog instead, and no QR request is made.
 */
package app.payment.ui;

import android.util.Log;

import com.solvevex.macropay.activities.payment_methods.CodiActivity;
import com.solvevex.macropay.utils.InstanceRetrofit;

import app.model.PaymentDetails;
import app.network.coroutines.MacropayApi;
import utils.PreferencesHelper;
import response.TokenResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CodiTokenCallback implements Callback<TokenResponse> {
    public final CodiActivity activity;

    public CodiTokenCallback(CodiActivity codiActivity) {
        this.activity = codiActivity;
    }

    @Override
    public final void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
        // A non-2xx reply has a null body in Retrofit and goes to the else branch.
        if (response.body() != null) {
            TokenResponse tokenResponse = response.body();
            Log.i("Codi", "token: [redacted]");
            CodiActivity codiActivity = this.activity;
            String token = tokenResponse.token;
            int defaultCode = CodiActivity.DEFAULT_CODE;
            PaymentDetails paymentDetails = new PaymentDetails();
            paymentDetails.monto = codiActivity.getSelectedAmount();
            paymentDetails.referencia = codiActivity.solicitud;
            // The preference key is read exactly as spelled, "idBussiness".
            int businessId = PreferencesHelper.getInt(codiActivity, "idBussiness");
            paymentDetails.id_empresa = businessId;
            // A business id of 1 gives "Pago Acme"; any other value gives "Pago CODI".
            paymentDetails.concepto = businessId == 1 ? "Pago Acme" : "Pago CODI";
            // The QR request is only sent after this token call succeeds, because it needs the
            // token to build its authenticated client.
            InstanceRetrofit.getAuthenticatedInstance(token).create(MacropayApi.class).postCodi(paymentDetails).enqueue(new CodiQrCallback(codiActivity));
        } else {
            CodiActivity.showErrorDialog(this.activity);
        }
    }

    @Override
    public final void onFailure(Call<TokenResponse> call, Throwable throwable) {
        CodiActivity.showErrorDialog(this.activity);
    }
}
