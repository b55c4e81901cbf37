/*
 * Handles a click in one of two ways, chosen by the action code fixed at construction. Action 0
 * logs an analytics event and opens the payment history screen for a loan's request key. Every
 * other action shows an error dialog whose OK button runs the Runnable it was given.
 */
package app.payments;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.PaymentHistoryActivity;

import analytics.events.EventLogger;
import home.HomeFragment;
import app.loan.LoanItem;
import utils.AlertDialogs;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object context;
    public final Object extra;

    // action 0 takes (Context, LoanItem); any other action takes (HomeFragment, Runnable)
    public ActionClickListener(Object context, int action, Object extra) {
        this.action = action;
        this.context = context;
        this.extra = extra;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                // The casts run only when the view is clicked, so objects of the wrong types for
                // this action throw ClassCastException then, not when the listener is built.
                Context context = (Context) this.context;
                LoanItem product = (LoanItem) this.extra;

                EventLogger.putParam(9, "item_mis_pagos");

                EventLogger.logEvent(4);

                Intent intent = new Intent(context, PaymentHistoryActivity.class);

                // The request key is sent under the extra name KeySolicitud, and
                // PaymentHistoryActivity has to read it under that same name.
                intent.putExtra("KeySolicitud", product.cve_solicitud);

                context.startActivity(intent);
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) this.context;
                Runnable runnable = (Runnable) this.extra;
                // Arguments are the dialog's context, title, message, Boolean.FALSE, an icon
                // resource, the runnable and the button text; the order has to match
                // AlertDialogs.show.
                AlertDialogs.show(
                        fragment.requireContext(),
                        "Error",
                        "Bloqueado temporalmente",
                        Boolean.FALSE,
                        R.drawable.caritas_3_04,
                        runnable,
                        "OK"
                );
            }
        }
    }
}
