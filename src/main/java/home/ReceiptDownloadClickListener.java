/*
 * Click handler for a receipt's download button: it asks, through the fragment's RxPermissions,
 * for external storage write and read permission and passes the outcome to
 * ReceiptPermissionConsumer together with the fragment, the clicked view and the receipt.
 */
package home;

import android.annotation.SuppressLint;
import android.view.View;

import app.actions.ReceiptPermissionConsumer;
import app.loan.PaymentReceipt;

import java.util.Objects;

import com.tbruyelle.rxpermissions3.RxPermissions;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.LambdaObserver;

/**
 * Listener usado para descargar comprobantes de pago. Provoca que el método se ejecute una vez
 * otorgados los permisos de almacenamiento.
 */
public final class ReceiptDownloadClickListener implements View.OnClickListener {
    public final ReceiptsFragment fragment;
    public final View view;
    public final PaymentReceipt receipt;


    public ReceiptDownloadClickListener(ReceiptsFragment fragment, View view, PaymentReceipt receipt) {


        this.fragment = fragment;
        this.view = view;
        this.receipt = receipt;
    }

    @SuppressLint("CheckResult")
    @Override
    public final void onClick(View v) {
        ReceiptsFragment fragment = this.fragment;
        View view = this.view;
        PaymentReceipt receipt = this.receipt;
        // fragment.permissions is created at the end of ReceiptsFragment.onViewCreated, so a click
        // must come after that.
        RxPermissions permissions= fragment.permissions;
        String[] permiss = new String[] {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};

        //Solicitar permisos
        Observable<Object> ch = Observable.just(RxPermissions.TRIGGER);
        // ensure emits a single Boolean, true only when every listed permission is granted.
        Observable<Boolean> request = ch.compose(permissions.ensure(permiss));
        Objects.requireNonNull(request, "source is null");
        // Errors are routed to RxJava's missing-error handler rather than to
        // ReceiptPermissionConsumer.
        request.subscribe(new LambdaObserver<>(new ReceiptPermissionConsumer(fragment, view, receipt), Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
    }
}
