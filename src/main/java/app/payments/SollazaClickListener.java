/*
 * On click, logs an analytics event and opens SollazaActivity with the loan's request key and a
 * name read from preferences under "nombre".
 */
package app.payments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvevex.macropay.activities.sollaza.SollazaActivity;

import analytics.events.EventLogger;
import app.loan.LoanItem;
import utils.PreferencesHelper;

public final class SollazaClickListener implements View.OnClickListener {
    public final LoanItem product;
    public final Context context;

    public SollazaClickListener(LoanItem product, Context context) {
        this.product = product;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        LoanItem product = this.product;
        Context context = this.context;

        EventLogger.putParam(9, "item_programa_de_sollaza");
        EventLogger.logEvent(4);

        final String idCliente = product.cve_solicitud;
        final String nombreCliente = PreferencesHelper.getString(
                context,
                "nombre"
        );

        // If either value is null, no screen opens, but the analytics event has already been
        // logged.
        if (idCliente != null && nombreCliente != null) {
            Intent intent = new Intent(context, SollazaActivity.class);

            // The request key is sent as idCliente and the stored name as nombreCliente;
            // SollazaActivity has to read them under these keys.
            intent.putExtra("idCliente", idCliente);
            intent.putExtra("nombreCliente", nombreCliente);

            context.startActivity(intent);
        }
    }
}
