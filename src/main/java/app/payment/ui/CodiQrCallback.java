/*
 * Receives the reply to the CoDi QR request queued by CodiTokenCallback. Every response first
 * dismisses the AlertDialogs dialog. On success it hides the options panel, shows the content
 * panel, draws the decoded QR bitmap and shows the amount. A null body, a body with hayError set,
 * or a transport failure each lead to CodiActivity.showErrorDialog instead.
 */
package app.payment.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.Toast;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.payment_methods.CodiActivity;

import app.ui.binding.CodiContentBinding;
import app.ui.binding.CodiOptionsBinding;
import utils.AlertDialogs;
import response.CodiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CodiQrCallback implements Callback<CodiResponse> {
    public final CodiActivity activity;

    public CodiQrCallback(CodiActivity codiActivity) {
        this.activity = codiActivity;
    }

    @Override
    public final void onFailure(Call<CodiResponse> call, Throwable throwable) {
        // A network failure also clears the dialog before showing the error dialog.
        AlertDialogs.dismiss();
        CodiActivity.showErrorDialog(this.activity);
    }

    @Override
    public final void onResponse(Call<CodiResponse> call, Response<CodiResponse> response) {
        Toast toast;
        // Called before any branch, so each response path closes the dialog first.
        AlertDialogs.dismiss();
        // Retrofit leaves the body null for non-2xx replies, which ends in the generic
        // server-problem toast.
        if (response.body() != null) {
            CodiResponse qrResponse = response.body();
            if (!qrResponse.hayError) {
                CodiActivity codiActivity = this.activity;
                String qrBase64 = qrResponse.qrBase64;
                ((CodiOptionsBinding) codiActivity.binding.optionsBinding).root.setVisibility(8);
                CodiContentBinding qrBinding = (CodiContentBinding) codiActivity.binding.contentBinding;
                qrBinding.root.setVisibility(0);
                qrBinding.ivPaymentMethod.setImageResource(R.drawable.pm_codi);
                // The field is read as a data URI; for "data:image/png;base64,AAAA", element 1 is
                // "AAAA". With no comma, element 1 throws ArrayIndexOutOfBoundsException. Flag 0
                // is Base64.DEFAULT.
                byte[] qrBytes = Base64.decode(qrBase64.split(",")[1], 0);
                // decodeByteArray returns null for bytes that are not an image, which leaves the
                // ImageView empty.
                Bitmap qrBitmap = BitmapFactory.decodeByteArray(qrBytes, 0, qrBytes.length);
                ((CodiContentBinding) codiActivity.binding.contentBinding).qrImage.setImageBitmap(qrBitmap);
                CodiContentBinding amountBinding = (CodiContentBinding) codiActivity.binding.contentBinding;
                StringBuilder amountText = new StringBuilder("$ ");
                // An int amount of 250 is shown as "$ 250", with no decimals.
                amountText.append(Integer.toString(codiActivity.getSelectedAmount()));
                amountBinding.amountText.setText(amountText.toString());
                ((CodiContentBinding) codiActivity.binding.contentBinding).hint.setVisibility(4);
                // Returns early so that the toast.show call after the branches runs only on error
                // paths.
                return;
            }
            // A server-reported error shows the dialog and also a long toast prefixed with "Error:
            // ".
            CodiActivity.showErrorDialog(this.activity);
            CodiActivity currentActivity = this.activity;
            StringBuilder errorMessage = new StringBuilder("Error: ");
            errorMessage.append(qrResponse.mensajeError);
            toast = Toast.makeText(currentActivity, errorMessage.toString(), 1);
        } else {
            CodiActivity.showErrorDialog(this.activity);
            toast = Toast.makeText(this.activity, "Problemas al conectar con servidor intente de nuevo", 1);
        }
        // A single show call serves both error branches, each of which assigned toast.
        toast.show();
    }
}
