/*
 * Routes LiveData results to one of several screens, with the kind chosen at construction
 * selecting both the branch that runs and the type the target is cast to. Kind 0 copies the value
 * into Compose state. Kinds 1 to 5 react to account recovery, loan request, SIM change limit,
 * transfer method and receipts results, and any other kind handles payment method images. Each
 * branch updates the target's fields or views, shows a dialog or toast on failure, and in some
 * cases opens another screen or queues work on the disk I/O executor. LiveData calls onChanged on
 * the main thread, so all of this runs there.
 */
package app.ui.observers;

import android.content.Intent;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.payments.ReceiptsAdapter;

import com.obtafen.mati_sdk.MatiButton;
import com.solvevex.macropay.Constants;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.CambioSimActivity;
import com.solvevex.macropay.activities.RecuperarPassActivity;
import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.activities.SendSmsActivity;
import com.solvevex.macropay.activities.TransferActivity;
import com.solvevex.macropay.fragments.home.PaymentMethodsFragment;

import app.ui.SmsCountdownTimer;

import kotlin.Unit;

import executors.AppExecutors;

import home.ReceiptsFragment;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.loan.DispersionType;
import app.loan.PaymentImages;

import org.json.JSONObject;

import paymentmethods.ui.DelayedUiThread;
import paymentmethods.ui.FragmentLoadRunnable;

import response.ImagenesFormasPagoResponse;
import response.LoanResponse;
import response.MediosResponse;
import response.RestoreAccountResponse;

import androidx.compose.runtime.MutableState;

import sim.response.NumeroNuevoResponse;

import tasks.ImageLoadRunnable;

import utils.AlertDialogs;
import util.CurrencyFormatter;
import utils.DateFormatter;
import utils.PreferencesHelper;

import app.mati.prefetch2.PrefetchData;

/**
 * Pairs a branch selector with an untyped target; a kind paired with the wrong target type fails
 * with ClassCastException at the cast in onChanged.
 */
public final class ResultObserver implements Observer {
    /**
     * Values 0 to 5 pick named branches, and every other value falls to the payment methods
     * branch.
     */
    public final int kind;
    public final Object target;

    @Override
    public final void onChanged(Object obj) {
        // Each kind handles the result observed by a different screen
        switch (this.kind) {
            // The raw value, null included, becomes the new state value, so composables reading
            // the state recompose.
            case 0:
                ((MutableState) this.target).setValue(obj);
                return;
            case 1:
                final RecuperarPassActivity activity = (RecuperarPassActivity) this.target;
                // The loading dialog is dismissed before the result is inspected, so it closes on
                // success and failure alike.
                activity.loadingDialog.dismiss();
                // A value that is not a RestoreAccountResponse is taken as an error message and
                // shown in a dialog; a value of another type would fail the String cast.
                if (obj instanceof RestoreAccountResponse) {
                    RestoreAccountResponse restoreAccountResponse = (RestoreAccountResponse) obj;
                    if (restoreAccountResponse.isSuccess()) {
                        Toast.makeText(activity, "Solicitud enviada.", 1).show();
                        // finish only schedules the close, so the attempt bookkeeping below still
                        // runs against this activity.
                        activity.finish();
                        final String lastIntentDate = PreferencesHelper.getString(activity, "DATE_LAST_INTENT");
                        // With no stored date there is no earlier attempt on record, so the
                        // current time is saved and this attempt is counted.
                        if (lastIntentDate == null) {
                            activity.saveLastIntentDate();
                            PreferencesHelper.putInt(PreferencesHelper.getInt(activity, "NUMBER_INTENTS") + 1, activity, "NUMBER_INTENTS");
                        } else {
                            final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss", Locale.getDefault());
                            final String now = simpleDateFormat.format(new Date());
                            try {
                                // Formatting and reparsing the current time gives it the same
                                // precision as the stored date before the two are subtracted.
                                final Date nowDate = simpleDateFormat.parse(now);
                                final long diff = nowDate.getTime() - simpleDateFormat.parse(lastIntentDate).getTime();
                                // Whole hours since the last recorded attempt. For example, 30
                                // minutes is 1,800,000 ms, which gives 0, so the counter grows and
                                // the date is saved again; 2 hours gives 2, and nothing is stored.
                                final long hours = diff / 3600000L;
                                final long remainder = diff % 3600000L;
                                if (hours < 1L) {
                                    PreferencesHelper.putInt(PreferencesHelper.getInt(activity, "NUMBER_INTENTS") + 1, activity, "NUMBER_INTENTS");
                                    activity.saveLastIntentDate();
                                }
                            }
                            catch (ParseException ex) {
                                // An unparseable stored date leaves both the counter and the date
                                // unchanged.
                                ex.printStackTrace();
                            }
                        }
                        final String telefono_celular = restoreAccountResponse.getDatos().getTelefono_celular();
                    }
                    else {
                        // An unsuccessful response keeps the screen open and shows the inline
                        // error text instead of a dialog.
                        activity.binding.errorText.setVisibility(View.VISIBLE);
                        activity.binding.errorText.setText("No se logro hacer la solicitud, intente más tarde.");
                    }
                }
                else {
                    AlertDialogs.showDialog(activity, "Error", (String) obj, false, R.drawable.decepcionado_50, activity.callback, "Aceptar");
                }
                return;
            case 2:
                final RequestLoanActivity requestLoanActivity = (RequestLoanActivity) this.target;
                final LoanResponse loanResponse = (LoanResponse) obj;
                Runnable runnable;
                Boolean cancelable;
                String message;
                // A null result clears the in-flight flag and falls through to the shared error
                // dialog with a fixed message.
                if (loanResponse == null) {
                    requestLoanActivity.isRequesting = false;
                    runnable = new androidx.activity.b_2(8, requestLoanActivity);
                    cancelable = false;
                    message = "No se pudo obtener la informacion";
                }
                else {
                    final int requestCode = RequestLoanActivity.requestCode;
                    // The loan data is stored before success is checked, so the activity keeps it
                    // even when the request failed.
                    requestLoanActivity.datosPrestamo = loanResponse.getDatosPrestamo();
                    // Only a successful response carrying a request key fills the summary; that
                    // path returns without showing any dialog.
                    if (loanResponse.isSuccess() && requestLoanActivity.datosPrestamo.cve_solicitud != null) {
                        // When mati is 1 the verification button is configured; any other value
                        // hides the documents, signature and button (8 is View.GONE) and shows the
                        // info layout.
                        if (requestLoanActivity.datosPrestamo.mati == 1) {
                            // Set up the verification button with the applicant's metadata
                            try {
                                final MatiButton matiButton = requestLoanActivity.matiButton;
                                // The metadata sends the same email as both the user id and the
                                // email, and fixes the language to Spanish.
                                final JSONObject jsonObject = new JSONObject();
                                final String correo = requestLoanActivity.datosPrestamo.correo;
                                jsonObject.put("user_id", correo);
                                final String email = requestLoanActivity.datosPrestamo.correo;
                                jsonObject.put("email", email);
                                jsonObject.put("fixedLanguage", "es");
                                final String metadataJson = jsonObject.toString();
                                // The metadata is parsed into a second object so the button
                                // colours can be added without changing metadataJson.
                                final JSONObject data = new JSONObject(metadataJson);
                                matiButton.C = requestLoanActivity;
                                matiButton.D = "YOUR_MATI_CLIENT_ID";
                                matiButton.E = "YOUR_MATI_FLOW_ID";
                                data.put("buttonColor", matiButton.G);
                                data.put("buttonTextColor", matiButton.H);
                                final Unit unit = Unit.INSTANCE;
                                final String dataJson = data.toString();
                                matiButton.F = new PrefetchData(dataJson);
                            }
                            catch (Exception ex) {
                                Log.d("TAG", "onResponse: ");
                            }
                        }
                        else {
                            requestLoanActivity.docsLayout.setVisibility(8);
                            requestLoanActivity.signatureLayout.setVisibility(8);
                            requestLoanActivity.matiButton.setVisibility(8);
                            requestLoanActivity.infoLayout.setVisibility(View.VISIBLE);
                        }
                        // Money fields go through CurrencyFormatter, the term is shown as a count
                        // of weeks from plazo, and the due date goes through DateFormatter.
                        requestLoanActivity.amountView.setText(CurrencyFormatter.format(requestLoanActivity.datosPrestamo.cantidad));
                        requestLoanActivity.termView.setText(String.format("%d Semanas", requestLoanActivity.datosPrestamo.plazo));
                        requestLoanActivity.weeklyPaymentView.setText(CurrencyFormatter.format(requestLoanActivity.datosPrestamo.pago_semanal));
                        requestLoanActivity.totalView.setText(CurrencyFormatter.format(requestLoanActivity.datosPrestamo.total_a_pagar));
                        requestLoanActivity.dueDateView.setText(DateFormatter.format(requestLoanActivity.datosPrestamo.fecha_vigencia));
                        return;
                    }
                    // A failed response, or one without a request key, clears the flag and shows
                    // the server's own message.
                    requestLoanActivity.isRequesting = false;
                    runnable = new androidx.activity.b_2(8, requestLoanActivity);
                    message = loanResponse.getMsg();
                    cancelable = false;
                }
                // Both error paths share this non-cancelable dialog, whose button runs the
                // runnable built in that path.
                AlertDialogs.showDialog(requestLoanActivity, "Error", message, cancelable, R.drawable.decepcionado_50, runnable, "OK");
                return;
            case 3:
                final SendSmsActivity sendSmsActivity = (SendSmsActivity) this.target;
                final NumeroNuevoResponse simLimitStatus = (NumeroNuevoResponse) obj;
                final int defaultValue = SendSmsActivity.DEFAULT_VALUE;
                // When the limit is not reached, the SIM change screen opens, this screen finishes
                // and its countdown is stopped.
                if (!simLimitStatus.limitReached) {
                    final int statusCode = Constants.statusCode;
                    sendSmsActivity.startActivity(new Intent(sendSmsActivity, CambioSimActivity.class));
                    sendSmsActivity.finish();
                    final CountDownTimer timer = sendSmsActivity.countDownTimer;
                    // The countdown is cancelled so it stops ticking for the finished screen.
                    timer.cancel();
                    return;
                }
                Log.e("TAG_Limite", simLimitStatus.message);
                // When the limit is reached, resending is disabled, the resend state is refreshed
                // and a new SmsCountdownTimer is created and started.
                sendSmsActivity.canResend = false;
                sendSmsActivity.updateResendState();
                sendSmsActivity.countDownTimer = new SmsCountdownTimer(sendSmsActivity);
                sendSmsActivity.countDownTimer.start();
                return;
            case 4:
                final TransferActivity transferActivity = (TransferActivity) this.target;
                final int defaultType = TransferActivity.DEFAULT_TYPE;
                // A value of any other type, or an unsuccessful response, ends in showErrorDialog.
                if (obj instanceof MediosResponse) {
                    final MediosResponse paymentMediaResponse = (MediosResponse) obj;
                    if (paymentMediaResponse.success) {
                        // New options are appended, not swapped in, so each successful emission
                        // adds to whatever earlier ones left.
                        transferActivity.dispersionOptions.addAll(paymentMediaResponse.getMedios());
                        final ArrayList list = new ArrayList();
                        final Iterator iterator = ((ArrayList<DispersionType>) transferActivity.dispersionOptions).iterator();
                        while (iterator.hasNext()) {
                            // Labels are collected in list order, so spinner position i matches
                            // element i of dispersionOptions.
                            list.add(((DispersionType) iterator.next()).descripcion);
                        }
                        final ArrayAdapter adapter = new ArrayAdapter(transferActivity, android.R.layout.simple_spinner_item, list);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        transferActivity.typeSpinner.setAdapter(adapter);
                        return;
                    }
                }
                transferActivity.showErrorDialog();
                return;
            case 5:
                final ReceiptsFragment receiptsFragment = (ReceiptsFragment) this.target;
                final List receipts = (List) obj;
                // A null list shows only a long toast, and the receipts already on screen stay as
                // they are.
                if (receipts != null) {
                    // The list is kept on the fragment and also handed to a new adapter, together
                    // with the fragment's adapter field.
                    receiptsFragment.receipts = receipts;
                    final ReceiptsAdapter receiptsAdapter = new ReceiptsAdapter(receipts, receiptsFragment.adapter);
                    ((RecyclerView) receiptsFragment.binding.recyclerView).setHasFixedSize(true);
                    ((RecyclerView) receiptsFragment.binding.recyclerView).setLayoutManager(new LinearLayoutManager(receiptsFragment.activity, 1, false));
                    ((RecyclerView) receiptsFragment.binding.recyclerView).setAdapter(receiptsAdapter);
                    return;
                }
                Toast.makeText(receiptsFragment.activity, "ERROR DEL SERVIDOR", 1).show();
                return;
            default:
                final PaymentMethodsFragment paymentMethodsFragment = (PaymentMethodsFragment) this.target;
                final ImagenesFormasPagoResponse imagenesFormasPagoResponse = (ImagenesFormasPagoResponse) obj;
                // Every observer this fragment registered on statusLiveData is removed before the
                // images are handled.
                paymentMethodsFragment.homeViewModel.statusLiveData.removeObservers(paymentMethodsFragment);
                // This completes before the null check, so it happens for both outcomes.
                paymentMethodsFragment.pendingBinding.complete();
                if (imagenesFormasPagoResponse != null) {
                    // Methods from the fragment's own settings are added first, then those from
                    // the image response.
                    paymentMethodsFragment.addAvailableMethods(paymentMethodsFragment.paymentSettings);
                    paymentMethodsFragment.addExtraMethods(imagenesFormasPagoResponse.getImagenes());
                    final PaymentImages imagenes = imagenesFormasPagoResponse.getImagenes();
                    // Image loading is queued on the disk I/O executor, and DelayedUiThread is
                    // then started for the fragment.
                    AppExecutors.getInstance().diskIO().execute(new ImageLoadRunnable(paymentMethodsFragment, 13, imagenes));
                    new DelayedUiThread(paymentMethodsFragment).start();
                    return;
                }
                // A null response queues a FragmentLoadRunnable on the same disk I/O executor
                // instead.
                AppExecutors.getInstance().diskIO().execute(new FragmentLoadRunnable(paymentMethodsFragment, 1));
        }
    }

    /**
     * Kind and target are stored as given, with no checks; a mismatch shows up only at the casts
     * when a value arrives.
     */
    public ResultObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
