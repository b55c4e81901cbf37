package androidx.activity;

import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.activities.ShowContractActivity;
import com.solvevex.macropay.activities.TransferActivity;

/**
 * App runnable that R8 merged and placed in this package; kind selects the job.
 * 6: ConfirmarActivity "Reintentar" after a failed load: loads the request's address again.
 * 9: ShowContractActivity "Cancelar proceso" confirmed: the screen closes.
 * 10: TransferActivity error dialog accepted: the screen closes.
 * Other kinds belong to other screens (7 RecuperarPass, 8 RequestLoan, 12 melrato SMS,
 * 13 Antad) and are added with those screens.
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
            case 9:
                ((ShowContractActivity) target).finish();
                return;
            case 10:
                ((TransferActivity) target).finish();
                return;
            default:
                throw new IllegalStateException("Unhandled task kind " + kind);
        }
    }
}
