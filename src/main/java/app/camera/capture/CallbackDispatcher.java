package app.camera.capture;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.solvevex.macropay.R;

import java.util.concurrent.atomic.AtomicReference;

import adapters.OnItemClickListener;
import common.ActionClickListener;
import home.ReceiptDownloadClickListener;
import home.ReceiptsFragment;
import location.LocationHandler;
import location.LocationUpdateTask;
import app.loan.PaymentReceipt;
import utils.ButtonUtils;
import utils.DialogUtils;
import w.w1_2;

/**
 * Shared implementation of several callbacks; the behaviour is selected by {@code kind}.
 */
public final class CallbackDispatcher implements b3.b_2.c_2, n.a_2, ld.a_2, OnItemClickListener, nb.f_2 {
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch of e() only; the other callback methods ignore it and cast target to
     * their own type.
     */
    public CallbackDispatcher(int n, Object o) {
        this.kind = n;
        this.target = o;
    }

    @Override
    public final String e(b3.b_2.a_2 completer) {
        switch (this.kind) {
            case 0: {
                q_2 control = (q_2) this.target;
                control.c.execute(new n_2(control, 0, completer));
                return "triggerAePrecapture";
            }
            case 1: {
                v.c_2 controller = (v.c_2) this.target;
                controller.d.execute(new m_2(controller, 4, completer));
                return "clearCaptureRequestOptions";
            }
            case 2: {
                w.u_2 cameraX = (w.u_2) this.target;
                synchronized (w.u_2.m) {
                    // The shutdown itself runs as MainThreadTask kind 3 queued on p; queuing
                    // happens while holding w.u_2.m.
                    w.u_2.p.d(new MainThreadTask(cameraX, 3, completer), oa.a_2.G());
                    return "CameraX shutdown";
                }
            }
            case 3: {
                AtomicReference reference = (AtomicReference) this.target;
                w1_2.b_2 defaults = w1_2.M;
                // Hands the completer out through the reference to whoever completes the
                // recording.
                reference.set(completer);
                return "startRecording";
            }
            default: {
                bd.a_2 future = (bd.a_2) this.target;
                a0.f_2.f(false, future, completer, oa.a_2.G());
                return "nonCancellationPropagating[" + future + "]";
            }
        }
    }

    @Override
    public final void onItemClick(final int n) {
        // n indexes fragment.receipts; an index out of range throws.
        final ReceiptsFragment fragment = (ReceiptsFragment) this.target;
        final Dialog d = DialogUtils.create(fragment.activity, fragment.activity.isAlternateTheme ? R.layout.modal_ticket_paguitos : R.layout.modal_ticket, false);
        // -2 is WRAP_CONTENT for both sides; ColorDrawable(0) makes the window background
        // transparent.
        d.getWindow().setLayout(-2, -2);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        fragment.closeButton = (ImageView) d.findViewById(R.id.tvCerrar);
        fragment.downloadButton = (Button) d.findViewById(R.id.btn_download);
        if (fragment.activity.isAlternateTheme) {
            ButtonUtils.applyAlternateStyle(fragment.downloadButton);
        }
        final TextView textView = (TextView) d.findViewById(R.id.tv_id_ticket);
        final TextView textView2 = (TextView) d.findViewById(R.id.tv_sl_ticket);
        final TextView textView3 = (TextView) d.findViewById(R.id.tv_date);
        final TextView textView4 = (TextView) d.findViewById(R.id.tv_store);
        final TextView textView5 = (TextView) d.findViewById(R.id.tv_amount);
        final PaymentReceipt receipt = fragment.receipts.get(n);
        final View viewById = d.findViewById(R.id.modal_ticket_body);
        StringBuilder o;
        // A blank receipt number shows "Ticket " with no number; otherwise "#" precedes it, e.g.
        // "Ticket #123".
        if (receipt.recibo_pago.trim().isEmpty()) {
            o = new StringBuilder();
        }
        else {
            o = android.support.v4.media.c_2.o("#");
            o.append(receipt.recibo_pago);
        }
        textView.setText(String.format("Ticket %s", o.toString()));
        textView2.setText(receipt.solicitud.trim());
        // Keeps the part before "T" with dashes turned into slashes, e.g. "yyyy-MM-ddThh:mm"
        // becomes "yyyy/MM/dd".
        textView3.setText(receipt.fecha.split("T")[0].replace("-", "/"));
        textView4.setText(receipt.sucursal);
        String format;
        // A null or blank amount shows "ND"; otherwise it is formatted with two decimals in the
        // default locale, e.g. 150.5 as 150.50, and a non-numeric amount throws
        // NumberFormatException.
        if (receipt.monto_pagado == null || receipt.monto_pagado.trim().isEmpty()) {
            format = "ND";
        }
        else {
            format = bm.l_2.g("$", String.format("%.2f", Double.parseDouble(receipt.monto_pagado)));
        }
        textView5.setText(format);
        fragment.closeButton.setOnClickListener(new ActionClickListener(d, 9));
        fragment.downloadButton.setOnClickListener(new ReceiptDownloadClickListener(fragment, viewById, receipt));
    }

    @Override
    public final Object apply(final Object o) {
        return x4.r_2.a((x4.r_2) this.target, (b5.a_2) o);
    }

    @Override
    public final void c(final Object o) {
        final LocationHandler handler = (LocationHandler) this.target;
        final Location location = (Location) o;
        ag.d_2.y0(wl.v0_2.v, null, 0, new LocationUpdateTask(handler, location, null), 3);
    }

    @Override
    public final void f(final Bundle bundle) {
        ((jd.a_2) this.target).a.f(bundle);
    }
}
