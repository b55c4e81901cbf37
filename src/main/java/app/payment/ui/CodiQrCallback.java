package app.payment.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.Toast;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.payment_methods.CodiActivity;

import app.ui.binding.LoadingBinding;
import app.ui.binding.QrBinding;
import helpers.AlertDialogs;
import response.QrResponse;

/**
 * Shows the Codi QR or reports an error. The loading dialog is dismissed first on every outcome.
 */
public final class CodiQrCallback implements rm.d_2<QrResponse> {
    public final CodiActivity activity;

    public CodiQrCallback(CodiActivity codiActivity) {
        this.activity = codiActivity;
    }

    @Override
    public final void a(rm.b_2<QrResponse> call, Throwable throwable) {
        AlertDialogs.dismiss();
        CodiActivity.showErrorDialog(this.activity);
    }

    @Override
    public final void b(rm.b_2<QrResponse> call, rm.a0_2<QrResponse> response) {
        Toast toast;
        AlertDialogs.dismiss();
        if (response.b != null) {
            QrResponse qrResponse = response.b;
            if (!qrResponse.hayError) {
                CodiActivity codiActivity = this.activity;
                String qrBase64 = qrResponse.qrBase64;
                ((LoadingBinding) codiActivity.binding.loadingLayout).root.setVisibility(8);
                QrBinding qrBinding = (QrBinding) codiActivity.binding.qrLayout;
                qrBinding.root.setVisibility(0);
                qrBinding.logoImage.setImageResource(R.drawable.pm_codi);
                // Only the second comma-separated part of qrBase64 is decoded. A value with no
                // comma throws ArrayIndexOutOfBoundsException.
                byte[] qrBytes = Base64.decode(qrBase64.split(",")[1], 0);
                // decodeByteArray returns null for bytes that are not an image, which leaves the
                // QR view blank.
                Bitmap qrBitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.length);
                ((QrBinding) codiActivity.binding.qrLayout).qrImage.setImageBitmap(qrBitmap);
                QrBinding amountBinding = (QrBinding) codiActivity.binding.qrLayout;
                StringBuilder amountText = android.support.v4.media.c_2.o("$ ");
                // The amount is written as a plain integer with no decimals or grouping, so 1500
                // shows as 1500.
                amountText.append(Integer.toString(codiActivity.getSelectedAmount()));
                amountBinding.amountText.setText(amountText.toString());
                ((QrBinding) codiActivity.binding.qrLayout).hint.setVisibility(4);
                return;
            }
            CodiActivity.showErrorDialog(this.activity);
            CodiActivity currentActivity = this.activity;
            StringBuilder errorMessage = android.support.v4.media.c_2.o("Error: ");
            // A null mensajeError is appended as the text "null".
            errorMessage.append(qrResponse.mensajeError);
            toast = Toast.makeText(currentActivity, errorMessage.toString(), 1);
        } else {
            CodiActivity.showErrorDialog(this.activity);
            toast = Toast.makeText(this.activity, "Problemas al conectar con servidor intente de nuevo", 1);
        }
        // Exactly one toast is shown on either error path.
        toast.show();
    }
}
