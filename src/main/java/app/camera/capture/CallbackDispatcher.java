/*
 * Routes several unrelated callback interfaces through one object that holds an integer selector
 * and a target. attachCompleter uses kind to decide how a CallbackToFutureAdapter completer is
 * tied to camera-control, CameraX-shutdown or recording work. The other callbacks ignore kind and
 * cast target to their own type: a receipt click builds a ticket dialog, apply opens a Room
 * transaction, a location success starts a LocationUpdateTask, and connection events are
 * forwarded. Every method casts target without a check, so the constructor's target must match the
 * callback the instance is registered for, or a ClassCastException follows.
 */
package app.camera.capture;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.arch.core.util.Function;
import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.camera2.interop.Camera2CameraControl;
import androidx.camera.core.CameraX;
import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.room.RoomDatabase;

import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.solvevex.macropay.R;

import java.util.concurrent.atomic.AtomicReference;

import adapters.OnItemClickListener;
import listeners.ActionClickListener;
import home.ReceiptDownloadClickListener;
import home.ReceiptsFragment;
import app.geolocation.GeolocationManager;
import location.LocationUpdateTask;
import app.loan.PaymentReceipt;
import app.helpers.ThemeHelper;
import kotlinx.coroutines.GlobalScope;
import utils.AlertDialogs;
import androidx.camera.core.VideoCapture;

/**
 * Shared implementation of several callbacks; the behaviour is selected by {@code kind}.
 */
public final class CallbackDispatcher implements CallbackToFutureAdapter.Resolver, Function, BaseGmsClient.BaseConnectionCallbacks, OnItemClickListener, OnSuccessListener {
    /**
     * Values 0 to 3 have their own branches in attachCompleter; any other value treats target as a
     * ListenableFuture.
     */
    public final int kind;
    public final Object target;

    /**
     * kind selects the branch of attachCompleter() only; the other callback methods ignore it and cast target to
     * their own type.
     */
    public CallbackDispatcher(int n, Object o) {
        this.kind = n;
        this.target = o;
    }

    @Override
    public final String attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Each branch returns a tag that CallbackToFutureAdapter uses to describe the future; the
        // completer is finished later by the work each branch sets up, not by this method.
        switch (this.kind) {
            case 0: {
                Camera2CameraControlImpl control = (Camera2CameraControlImpl) this.target;
                // Futures.propagate finishes the completer with the precapture future's result,
                // failure or cancellation.
                Futures.propagate(control.triggerAePrecapture(), completer);
                return "triggerAePrecapture";
            }
            case 1: {
                Camera2CameraControl controller = (Camera2CameraControl) this.target;
                // updateConfig runs on the controller's own executor, so the completer is finished
                // from that thread and not from the caller's.
                controller.mExecutor.execute(() -> controller.updateConfig(completer));
                return "clearCaptureRequestOptions";
            }
            case 2: {
                CameraX cameraX = (CameraX) this.target;
                synchronized (CameraX.INSTANCE_LOCK) {
                    // The listener is added while INSTANCE_LOCK is held, so shutdown is queued
                    // behind the current sInitializeFuture; when that future ends, MainThreadTask
                    // kind 3 performs the shutdown and finishes the completer.
                    CameraX.sInitializeFuture.addListener(new MainThreadTask(cameraX, 3, completer), MoreExecutors.directExecutor());
                    return "CameraX shutdown";
                }
            }
            case 3: {
                AtomicReference reference = (AtomicReference) this.target;
                VideoCapture.Defaults defaults = VideoCapture.DEFAULT_CONFIG;
                // The completer is only stored here; whoever reads the AtomicReference must
                // complete it, or the returned future stays pending.
                reference.set(completer);
                return "startRecording";
            }
            default: {
                ListenableFuture future = (ListenableFuture) this.target;
                // nonCancellationPropagating stops a cancel of the outer future from reaching the
                // wrapped one, while the wrapped result still reaches the completer.
                Futures.propagate(Futures.nonCancellationPropagating(future), completer);
                return "nonCancellationPropagating[" + future + "]";
            }
        }
    }

    @Override
    public final void onItemClick(final int n) {
        final ReceiptsFragment fragment = (ReceiptsFragment) this.target;
        final Dialog d = AlertDialogs.createDialog(fragment.activity, fragment.activity.hasUrlNavbar ? R.layout.modal_ticket_paguitos : R.layout.modal_ticket, false);
        // -2 is WRAP_CONTENT for both width and height, and color 0 is fully transparent, so only
        // the layout's own background shows.
        d.getWindow().setLayout(-2, -2);
        d.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // The buttons are stored on the fragment, so each click replaces the references left from
        // the previous dialog.
        fragment.closeButton = (ImageView) d.findViewById(R.id.tvCerrar);
        fragment.downloadButton = (Button) d.findViewById(R.id.btn_download);
        if (fragment.activity.hasUrlNavbar) {
            ThemeHelper.styleButton(fragment.downloadButton);
        }
        final TextView textView = (TextView) d.findViewById(R.id.tv_id_ticket);
        final TextView textView2 = (TextView) d.findViewById(R.id.tv_sl_ticket);
        final TextView textView3 = (TextView) d.findViewById(R.id.tv_date);
        final TextView textView4 = (TextView) d.findViewById(R.id.tv_store);
        final TextView textView5 = (TextView) d.findViewById(R.id.tv_amount);
        // n is the clicked position; a position outside receipts throws IndexOutOfBoundsException
        // before any text is set.
        final PaymentReceipt receipt = fragment.receipts.get(n);
        final View viewById = d.findViewById(R.id.modal_ticket_body);
        StringBuilder o;
        // A blank recibo_pago gives the title "Ticket " with no number; "123" gives "Ticket #123".
        if (receipt.recibo_pago.trim().isEmpty()) {
            o = new StringBuilder();
        }
        else {
            o = new StringBuilder("#");
            o.append(receipt.recibo_pago);
        }
        textView.setText(String.format("Ticket %s", o.toString()));
        textView2.setText(receipt.solicitud.trim());
        // Keeps the part before "T" and turns dashes into slashes, so "YYYY-MM-DDThh:mm" is shown
        // as "YYYY/MM/DD".
        textView3.setText(receipt.fecha.split("T")[0].replace("-", "/"));
        textView4.setText(receipt.sucursal);
        String format;
        // A null or blank amount shows "ND". Any other amount is parsed as a double and shown with
        // two decimals, e.g. "150.5" becomes "$150.50". A non-numeric amount throws
        // NumberFormatException.
        if (receipt.monto_pagado == null || receipt.monto_pagado.trim().isEmpty()) {
            format = "ND";
        }
        else {
            format = "$" + String.format("%.2f", Double.parseDouble(receipt.monto_pagado));
        }
        textView5.setText(format);
        fragment.closeButton.setOnClickListener(new ActionClickListener(d, 9));
        fragment.downloadButton.setOnClickListener(new ReceiptDownloadClickListener(fragment, viewById, receipt));
    }

    @Override
    public final Object apply(final Object o) {
        ((RoomDatabase) this.target).beginTransaction();
        return null;
    }

    @Override
    public final void onSuccess(final Object o) {
        final GeolocationManager handler = (GeolocationManager) this.target;
        // The success value is cast to Location, so this listener must only be attached to tasks
        // that produce a Location.
        final Location location = (Location) o;
        ag.d_2.y0(GlobalScope.INSTANCE, null, 0, new LocationUpdateTask(handler, location, null), 3);
    }

    /**
     * Both connection callbacks pass their argument unchanged to target, which must be a
     * ConnectionCallbacks.
     */
    @Override
    public final void onConnected(final Bundle bundle) {
        ((ConnectionCallbacks) this.target).onConnected(bundle);
    }

    @Override
    public final void onConnectionSuspended(final int cause) {
        ((ConnectionCallbacks) this.target).onConnectionSuspended(cause);
    }
}
