/*
 * Lets one LiveData observer class serve three screens: the constructor stores a host, a kind and
 * a payload, and onChanged casts them according to kind. Kind 0 closes a SignActivity with the
 * image on a successful StatusResponse, and kind 1 fills a PreauthFragment's views from a
 * MessagesResponse. Any other kind builds a one-item loan carousel on a HomeFragment from a
 * ReferenceResponse. Host and payload must match the kind, or the casts throw.
 */
package app.ui;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.SignActivity;

import java.util.ArrayList;
import java.util.List;

import app.camera.capture.MainThreadTask;
import app.camera.capture.ResultTask;
import app.camera.capture.TaskDispatcher;
import executors.AppExecutors;
import home.HomeFragment;
import home.ScalePageTransformer;
import app.loan.LoanItem;
import app.loan.LoanOrder;
import app.loan.ErrorMessage;
import app.loan.ScheduledPayment;
import app.loan.PaymentPeriodAmount;
import app.payments.ProductAdapter;
import app.preauth.PreauthFragment;
import response.StatusResponse;
import app.response.MessagesResponse;
import response.ReferenceResponse;
import app.util.AlertDialogs;
import utils.PreferencesHelper;

/** Observer shared by several screens; {@code kind} selects the handler. */
public final class ObserverDispatch implements Observer {
    /**
     * Branch selector: 0 and 1 are specific, and every other value goes to the HomeFragment
     * branch.
     */
    public final int kind;

    @Override
    public final void onChanged(Object value) {
        switch (kind) {
            case 0: {
                SignActivity activity = (SignActivity) host;
                String image = (String) payload;
                activity.signatureHelper.hide();
                // A null or non-StatusResponse value is handled like a failure and shows the error
                // dialog.
                if (value instanceof StatusResponse && ((StatusResponse) value).isSuccess()) {
                    Intent intent = new Intent();
                    intent.putExtra("image", image);
                    // -1 is RESULT_OK; the image string comes back under the "image" extra.
                    activity.setResult(-1, intent);
                    activity.finish();
                } else {
                    activity.showErrorDialog();
                }
                break;
            }
            case 1: {
                PreauthFragment fragment = (PreauthFragment) host;
                View view = (View) payload;
                // Values of any other type leave the fragment unchanged.
                if (value instanceof MessagesResponse) {
                    List<ErrorMessage> mensajes = ((MessagesResponse) value).getMensajes();
                    // 8 is GONE and 0 is VISIBLE, swapping the progress view for the content.
                    fragment.progressView.setVisibility(8);
                    fragment.contentView.setVisibility(0);
                    PreferencesHelper.remove(MainApplication.instance.getApplicationContext(), "nombre");
                    fragment.congratulationsText = (TextView) view.findViewById(R.id.congratulations);
                    fragment.messageText = (TextView) view.findViewById(R.id.textView5);
                    fragment.congratulationsText.setText(Html.fromHtml(MainApplication.instance.getApplicationContext()
                            .getString(R.string.preauth_header)));
                    // Only the first message is shown, so an empty list throws
                    // IndexOutOfBoundsException.
                    fragment.messageText.setText(Html.fromHtml(mensajes.get(0).getMensaje()));
                    fragment.termsText = (TextView) view.findViewById(R.id.tv_terms);
                    fragment.dontShowText = (TextView) view.findViewById(R.id.tv_dont_show);
                    fragment.termsText.setOnClickListener(new ActivityClickRouter(fragment, 16));
                    fragment.dontShowText.setOnClickListener(new ClickHandler(9, fragment));
                }
                break;
            }
            default: {
                HomeFragment fragment = (HomeFragment) host;
                LoanOrder order = (LoanOrder) payload;
                ReferenceResponse response = (ReferenceResponse) value;
                // Hidden before the checks so every outcome, including a null response, clears the
                // loader.
                fragment.activity.loader.hide();
                // A null response shows a long "ERROR DEL SERVIDOR" toast (1 is
                // Toast.LENGTH_LONG); a response with success false shows the "No disponible de
                // momento" dialog.
                if (response != null) {
                    if (response.success) {
                        ArrayList<PaymentPeriodAmount> amounts = new ArrayList<>();
                        // Only amount, currency and type are copied from each scheduled payment.
                        for (ScheduledPayment option : order.paymentOptions) {
                            PaymentPeriodAmount amount = new PaymentPeriodAmount();
                            amount.amount = option.amount;
                            amount.currency = option.currency;
                            amount.type = option.type;
                            amounts.add(amount);
                        }
                        // Product fields come from the first product only, so an order with an
                        // empty products list throws here.
                        LoanItem item = new LoanItem(order.id_orden, order.fecha_pago, order.remainingBalance,
                                order.products.get(0).makeModel, order.products.get(0).nameModel,
                                order.products.get(0).nameModel, order.estatus_equipo, order.semanas_pendientes,
                                order.semanas_pagadas, order.total_de_semanas, order.fecha_pago, order.monto_total,
                                response.referencias, amounts, response.payments_options);
                        // Clearing first keeps exactly one item, and appConfig.multi_lineas
                        // receives this same list object, not a copy.
                        fragment.pendingItems.clear();
                        fragment.pendingItems.add(item);
                        MainApplication.instance.appConfig.multi_lineas = fragment.pendingItems;
                        // Runs a MainThreadTask with the order on the disk-IO executor rather than
                        // on the observer's thread.
                        AppExecutors.getInstance().diskIO().execute(new MainThreadTask(fragment, 13, order));
                        ArrayList items = fragment.pendingItems;
                        ProductAdapter adapter = new ProductAdapter(items);
                        ((ViewPager2) fragment.binding.viewpager).setAdapter(adapter);
                        ((ViewPager2) fragment.binding.viewpager).setClipToPadding(false);
                        ((ViewPager2) fragment.binding.viewpager).setClipChildren(false);
                        ((ViewPager2) fragment.binding.viewpager).setOffscreenPageLimit(items.size());
                        ((ViewPager2) fragment.binding.viewpager).getChildAt(0).setOverScrollMode(2);
                        CompositePageTransformer transformer = new CompositePageTransformer();
                        // Pages get a 40-pixel margin first, then the scale effect.
                        MarginPageTransformer pageTransformer = new MarginPageTransformer(40);
                        transformer.addTransformer(pageTransformer);
                        ScalePageTransformer scaleTransformer = new ScalePageTransformer();
                        transformer.addTransformer(scaleTransformer);
                        ((ViewPager2) fragment.binding.viewpager).setPageTransformer(transformer);
                        fragment.setupIndicator(items.size());
                        AppExecutors.getInstance().diskIO().execute(new ResultTask(fragment, 11, response));
                    } else {
                        AlertDialogs.showDialog(fragment.getContext(), "Lo sentimos", "No disponible de momento", Boolean.FALSE,
                                R.drawable.decepcionado_50, new TaskDispatcher(13, fragment), "Aceptar");
                    }
                } else {
                    Toast.makeText(fragment.activity, "ERROR DEL SERVIDOR", 1).show();
                }
                break;
            }
        }
    }

    public ObserverDispatch(Object host, int kind, Object payload) {
        this.kind = kind; this.host = host; this.payload = payload;
    }
    public final Object host;
    /**
     * The image String for kind 0, a View for kind 1, a LoanOrder otherwise.
     */
    public final Object payload;
}
