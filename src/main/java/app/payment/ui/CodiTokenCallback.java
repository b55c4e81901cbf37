package app.payment.ui;

import android.util.Log;

import com.solvevex.macropay.activities.payment_methods.CodiActivity;
import com.solvevex.macropay.utils.InstanceRetrofit;

import app.model.PaymentDetails;
import app.network.coroutines.PaymentApi;
import helpers.PreferencesHelper;
import response.TokenResponse;

/**
 * Builds the Codi payment request once a token arrives. A failed call or a null response.b shows
 * the activity's error dialog instead.
 */
public final class CodiTokenCallback implements rm.d_2<TokenResponse> {
    public final CodiActivity activity;

    public CodiTokenCallback(CodiActivity codiActivity) {
        this.activity = codiActivity;
    }

    @Override
    public final void b(rm.b_2<TokenResponse> call, rm.a0_2<TokenResponse> response) {
        if (response.b != null) {
            TokenResponse tokenResponse = response.b;
            Log.i("Codi", "token: [redacted]");
            CodiActivity codiActivity = this.activity;
            String token = tokenResponse.token;
            int defaultCode = CodiActivity.DEFAULT_CODE;
            PaymentDetails paymentDetails = new PaymentDetails();
            paymentDetails.monto = codiActivity.getSelectedAmount();
            paymentDetails.referencia = codiActivity.solicitud;
            // Business id 1 gets its own concept string. Every other value gets "Pago CODI".
            int businessId = PreferencesHelper.getInt(codiActivity, "idBussiness");
            paymentDetails.id_empresa = businessId;
            paymentDetails.concepto = businessId == 1 ? "Pago Acme" : "Pago CODI";
            // The new token authenticates this request, and CodiQrCallback handles the reply on
            // the same activity.
            InstanceRetrofit.getAuthenticatedInstance(token).b(PaymentApi.class).postCodi(paymentDetails).r(new CodiQrCallback(codiActivity));
        } else {
            CodiActivity.showErrorDialog(this.activity);
        }
    }

    @Override
    public final void a(rm.b_2<TokenResponse> call, Throwable throwable) {
        CodiActivity.showErrorDialog(this.activity);
    }
}
