/*
 * Overrides f to show a "Pdf guardado" toast and then finish the held TelecommActivity; g has an
 * empty body.
 */
package app.payment.ui;

import android.widget.Toast;

import com.solvevex.macropay.activities.payment_methods.TelecommActivity;

public final class TelecommPdfHandler extends cm.g_2 {
    public final TelecommActivity activity;

    public TelecommPdfHandler(TelecommActivity telecommActivity) {
        this.activity = telecommActivity;
    }

    @Override
    public final void f() {
        // Duration 1 is Toast.LENGTH_LONG; the toast uses the application context and is shown
        // before finish is called.
        Toast.makeText(this.activity.getApplicationContext(), "Pdf guardado", 1).show();
        this.activity.finish();
    }

    @Override
    public final void g() {
    }
}
