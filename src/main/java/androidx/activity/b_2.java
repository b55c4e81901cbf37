package androidx.activity;

import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.activities.ShowContractActivity;
import com.solvevex.macropay.activities.TransferActivity;
import com.solvevex.macropay.activities.payment_methods.AntadActivity;

import java.util.List;

import app.camera.capture.MainThreadTask;
import app.loan.PaymentImages;

/**
 * App runnable that R8 merged and placed in this package; kind selects the job.
 * 6: ConfirmarActivity "Reintentar" after a failed load: loads the request's address again.
 * 9: ShowContractActivity "Cancelar proceso" confirmed: the screen closes.
 * 7: RecuperarPassActivity error dialog accepted: nothing more to do, the screen stays.
 * 8: RequestLoanActivity error dialog (the loan offer could not be had) accepted: the screen closes.
 * 10: TransferActivity error dialog accepted: the screen closes.
 * 13: on the disk-IO thread, reads the stored payment-method images from Room and, when there are
 * any, has MainThreadTask 12 show the ANTAD image on AntadActivity's main thread.
 * 12: melrato SmsActivity error dialog (the NIP was refused or the reply was not understood)
 * accepted: the screen stays, so the NIP can be typed again or a new one requested.
 * Other kinds belong to other screens and are added with those screens.
 */
public final class b_2 implements Runnable {
    public final int kind;
    public final Object target;

    public b_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 6:
                ((ConfirmarActivity) target).cargarDatosSolicitud();
                return;
            case 7:
                // RecuperarPassActivity error dialog accepted: the dialog has closed itself and
                // the screen stays open, so the CURP can be sent again.
                return;
            case 8:
                ((RequestLoanActivity) target).finish();
                return;
            case 9:
                ((ShowContractActivity) target).finish();
                return;
            case 10:
                ((TransferActivity) target).finish();
                return;
            case 12:
                // melrato SmsActivity error dialog accepted: the dialog has closed itself and the
                // screen stays open with its countdown and retry.
                return;
            case 13: {
                final AntadActivity activity = (AntadActivity) target;
                final List<PaymentImages> images = activity.database.imagenesFormasPagoDao().getEnlaceImagenes();
                // A null or empty list posts nothing, as TaskDispatcher 12 does for Gestopago.
                if (images != null && images.size() > 0) {
                    activity.runOnUiThread(new MainThreadTask(activity, 12, images));
                }
                return;
            }
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
