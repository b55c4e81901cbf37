/*
 * Overrides f to show a "Pdf guardado" toast and close the held CodiActivity; g has an empty body.
 */
package app.payment.ui;

import android.widget.Toast;

import com.solvevex.macropay.activities.payment_methods.CodiActivity;

public final class CodiPdfHandler extends cm.g_2 {
    public final CodiActivity activity;

    public CodiPdfHandler(CodiActivity codiActivity) {
        this.activity = codiActivity;
    }

    @Override
    public final void f() {
        // Duration 1 is Toast.LENGTH_LONG; the application context is used for the toast.
        Toast.makeText(this.activity.getApplicationContext(), "Pdf guardado", 1).show();
        this.activity.finish();
    }

    @Override
    public final void g() {
    }
}
