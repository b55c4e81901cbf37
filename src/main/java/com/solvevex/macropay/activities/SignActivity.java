/*
 * Captures a signature on a landscape screen. The finish button stays disabled until the pad
 * reports a signature and turns off again when the pad is cleared; the erase and cancel buttons,
 * and a loading dialog created up front, are wired for the rest of the flow. showErrorDialog shows
 * a fixed failure message with a single OK action.
 */
package com.solvevex.macropay.activities;

import android.os.Build;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.n1_2;

import com.solvevex.macropay.R;
import com.williamww.silkysignature.views.SignaturePad;

import app.ui.ClickHandler;
import app.ui.ClickHandler2;
import app.ui.ClickHandler3;
import app.ui.SignBaseActivity;

import utils.AlertDialogs;

import dialogs.LoadingDialog;

public class SignActivity extends SignBaseActivity {
    public Button finishButton;
    public Button cancelButton;
    public Button eraseButton;
    /**
     * Created in onCreate with this activity.
     */
    public LoadingDialog signatureHelper;
    public SignaturePad signaturePad;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1){
            setShowWhenLocked(true);
        }

        this.setContentView(R.layout.activity_sign);
        // Orientation 0 is SCREEN_ORIENTATION_LANDSCAPE, giving the pad the wider side of the
        // screen.
        this.setRequestedOrientation(0);
        this.setContentView(R.layout.activity_sign);
        this.signatureHelper = new LoadingDialog(this);
        this.finishButton = (Button)this.findViewById(R.id.finish_sign);
        this.cancelButton = (Button)this.findViewById(R.id.cancel_sign);
        this.eraseButton = (Button)this.findViewById(R.id.erase_sign);
        this.signaturePad = (SignaturePad)this.findViewById(R.id.signature_pad);
        // Starts disabled because an empty pad has no signature to submit; only the listener below
        // enables it.
        this.finishButton.setEnabled(false);
        this.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
            }

            // Finish is enabled only while the pad holds a signature.
            @Override
            public void onSigned() {
                finishButton.setEnabled(true);
            }

            @Override
            public void onClear() {
                finishButton.setEnabled(false);
            }
        });
        this.finishButton.setOnClickListener(new ClickHandler(5, this));
        this.cancelButton.setOnClickListener(new ClickHandler2(4, this));
        this.eraseButton.setOnClickListener(new ClickHandler3(this, 4));
    }

    public final void showErrorDialog() {
        final n1_2 listener = new n1_2(17, this);
        // Message, icon and single OK button are fixed; the listener handles the button press.
        AlertDialogs.showMessageDialog(this, "Error", "No se pudo completar esta operación, intente más tarde", Boolean.FALSE, R.drawable.decepcionado_50, listener, "OK");
    }
}
