/*
 * Sends clicks from many screens and dialogs to one handler per action code. onClick switches on
 * action, casts listener to the screen or dialog that code expects, and works on that screen's
 * fields. Several handlers read and write the loan record held by LoanSession, so the order in
 * which those screens run decides what later screens see. Codes 0 and 3 to 15 have their own
 * branches. Every other value goes to the default branch, including 1, 2, negatives and anything
 * above 15. If a listener does not match its code, the cast throws ClassCastException when the
 * view is clicked.
 */
package app.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputLayout;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.activities.SendSmsActivity;
import com.solvevex.macropay.activities.ShowContractActivity;
import com.solvevex.macropay.activities.SignActivity;
import com.solvevex.macropay.activities.TransferActivity;
import com.solvevex.macropay.activities.melrato.ContractMelratoActivity;
import com.solvevex.macropay.activities.melrato.MelratoActivity;
import com.solvevex.macropay.activities.melrato.SmsActivity;
import com.solvevex.macropay.activities.sollaza.CampanaActivity;
import com.solvevex.macropay.activities.sollaza.SollazaActivity;
import com.solvevex.macropay.activities.sollaza.TerminosActivity;
import com.solvevex.macropay.activities.payment_methods.CodiActivity;
import com.solvevex.macropay.activities.payment_methods.OxxoActivity;
import com.solvevex.macropay.network.MelratoRepository;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.MelratoViewModel;

import analytics.events.EventLogger;
import app.callbacks.ConfirmarViewModel;
import app.callbacks.ConfirmarDireccionCallback;
import app.melrato.MelratoResultDialog;
import app.melrato.SmsTaskListener;
import dialog.LoadingDialog;
import app.loan.ClientHolder;
import app.loan.DispersionType;
import app.loan.LoanDetails;
import app.loan.LoanSession;
import app.model.BankAccountRequest;
import app.model.CustomerRecord;
import app.payment.ui.CodiPdfHandler;
import app.payment.ui.OxxoPdfHandler;
import app.terms.TermsDialogFragment;
import app.ui.binding.CodiContentBinding;
import app.ui.binding.PaymentMethodsFragmentBinding;
import utils.AlertDialogs;
import utils.DateFormatter;
import com.google.gson.Gson;
import utils.PreferencesHelper;
import app.util.BitmapPdfGenerator;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Click listener shared by several screens and dialogs; {@code action} selects
 * the handler and {@code listener} is the screen or dialog it acts on.
 */
public final class ActivityClickRouter implements View.OnClickListener {
    /**
     * Chooses the switch branch in onClick. It is fixed when the router is built, so a view needs
     * a new router to change its behaviour.
     */
    public final int action;
    /**
     * Activity, Dialog and Fragment all implement View.OnCreateContextMenuListener, so this serves
     * as one field type for all of them. Each branch casts it back to the class it needs.
     */
    public final View.OnCreateContextMenuListener listener;

    /**
     * The listener comes first and the action second, which is the reverse of ClickRouter's
     * constructor.
     */
    public ActivityClickRouter(View.OnCreateContextMenuListener listener, int action) {
        this.action = action;
        this.listener = listener;
    }

    @Override
    public void onClick(android.view.View view) {
        switch (action) {
            case 0: // ConfirmarActivity: btnNext.setOnClickListener
            {
                ConfirmarActivity self = (ConfirmarActivity) listener;
                // Loading is shown before validation; a failed validation hides it, and so does the
                // catch below when anything throws.
                AlertDialogs.showLoading(self, "Enviando ...");
                // The try covers only the work done on this thread, up to the enqueue. Failures
                // inside the asynchronous lookup are not caught here.
                try {
                    // If validation fails, the loading dialog is hidden and no request is built or
                    // sent.
                    if (self.validarCampos()) {
                        // This stored JSON string is parsed only in the mati == 1 branch below. In
                        // the other branch it is read and ignored.
                        String nombre_sdk = PreferencesHelper.getString(self.getApplicationContext(), "KEY_MENSAJE_MATI");
                        String cve_solicitud, cve_cliente, cve_vendedor, fecha_aceptacion;
                        // The keys, the seller code and the acceptance date come from the loan
                        // record that earlier screens put in LoanSession. For example, case 3
                        // below sets cve_vendedor and mati.
                        cve_solicitud = LoanSession.getInstance().getDatosPrestamo().cve_solicitud;
                        cve_cliente = LoanSession.getInstance().getDatosPrestamo().cve_cliente;
                        cve_vendedor = LoanSession.getInstance().getDatosPrestamo().cve_vendedor;
                        fecha_aceptacion = LoanSession.getInstance().getDatosPrestamo().fecha_aceptacion;
                        CustomerRecord request = new CustomerRecord();
                        request.setTelefono(self.etNumeroCelular.getText().toString().trim());
                        request.setReferencia_Domicilio(self.etReferencias.getText().toString().trim());
                        request.setCve_solicitud(cve_solicitud);
                        request.setCve_cliente(cve_cliente);
                        request.setFecha_aceptacion(fecha_aceptacion);
                        request.setCanal_dispersion("3");
                        // When mati is 1, the platform id is parsed from the stored JSON. A
                        // missing or unparsable string makes Gson return null or throw, and the
                        // catch below turns that into the error toast.
                        if (LoanSession.getInstance().getDatosPrestamo().mati == 1) {
                            ClientHolder clientHolder = (ClientHolder) new Gson().fromJson(nombre_sdk, ClientHolder.class);
                            request.setPlataforma_id(clientHolder.getCliente().getIdMati());
                            request.setPlataforma("MATI");
                        } else {
                            // Any mati value other than 1 sends both platform fields as empty
                            // strings.
                            request.setPlataforma_id("");
                            request.setPlataforma("");
                        }

                        // Name, gender, CURP and birth date come from dataRepository, not from the
                        // form. The second given name is always sent empty.
                        request.setNombre_1(self.dataRepository.getPrimer_nombre());
                        request.setNombre_2("");
                        request.setApellido_p(self.dataRepository.getApellido_paterno());
                        request.setAppelido_m(self.dataRepository.getApellido_materno());
                        request.setGenero(self.dataRepository.getGenero());
                        request.setCurp(self.dataRepository.getCurp());
                        request.setFecha_nacimiento(DateFormatter.format(self.dataRepository.getFecha_nacimiento()));
                        request.setCalle(self.etCalle.getText().toString().trim());
                        request.setNo_ext(self.etNumeroExterior.getText().toString().trim());
                        request.setNo_int(self.etNumeroInterior.getText().toString().trim());
                        request.setCruzamientos(self.etCruzamientos.getText().toString().trim());
                        request.setCp(self.etCodigoPostal.getText().toString().trim());
                        // Each spinner must have a selected item. getSelectedItem() returns null
                        // on an empty spinner, the toString call then throws, and the catch
                        // reports it.
                        request.setEstado(self.spEstados.getSelectedItem().toString().trim());
                        request.setMunicipio(self.spMunicipio.getSelectedItem().toString().trim());
                        request.setCiudad(self.spCiudad.getSelectedItem().toString().trim());
                        request.setTipo_asentamiento(self.spTipoDomicilio.getSelectedItem().toString().trim());
                        request.setAsentamiento(self.spColonias.getSelectedItem().toString().trim());
                        // A null or empty seller code is sent as "". Any other value is sent
                        // unchanged.
                        request.setCve_vendedor(cve_vendedor == null || cve_vendedor.length() == 0 ? "" : cve_vendedor);

                        // The value passed to getDireccion is the trimmed text of the postal-code
                        // field.
                        String rfc = self.etCodigoPostal.getText().toString().trim();
                        // A new ConfirmarViewModel over the activity's apiService is created on
                        // each click and is not kept.
                        ConfirmarViewModel viewModel = new ConfirmarViewModel(self.apiService);

                        // enqueue returns at once, so the loading dialog is still shown when
                        // onClick returns. The lookup result reaches ConfirmarDireccionCallback,
                        // which holds this listener together with the activity and the built
                        // request.
                        ConfirmarRequestListener listener = new ConfirmarRequestListener(self, request);
                        viewModel.repository.getDireccion(rfc, NetworkUtils.getBasicAuth()).enqueue(new ConfirmarDireccionCallback(listener));
                    } else {
                        AlertDialogs.hideLoading();
                    }
                } catch (Exception e) {
                    AlertDialogs.hideLoading();
                    Toast.makeText(self.getApplicationContext(), "Error inesperado", Toast.LENGTH_LONG).show();
                }
                break;
            }
            case 3: // RequestLoanActivity: continue without MATI
            {
                // Marks the loan as continuing with mati = 0, so case 0 later takes its
                // empty-platform branch. The record is stored before the next screen starts, so
                // ConfirmarActivity reads the updated values. finish() removes this screen from
                // the back stack.
                RequestLoanActivity self = (RequestLoanActivity) listener;
                Intent intent = new Intent(self, ConfirmarActivity.class);
                intent.putExtra("MODE_CONFIRM", "CONFIRM_WITHOUT_MATI");
                // The seller code is taken from the input as typed, trimmed. It may be empty, and
                // case 0 then sends it as "".
                self.datosPrestamo.cve_vendedor = self.sellerCodeInput.getText().toString().trim();
                self.datosPrestamo.mati = 0;
                LoanSession.getInstance().setDatosPrestamo(self.datosPrestamo);
                self.startActivity(intent);
                self.finish();
                break;
            }
            case 4: // SendSmsActivity
            {
                // All the work of this button is done by the activity's sendSms.
                SendSmsActivity self = (SendSmsActivity) listener;
                self.sendSms();
                break;
            }
            case 5: // ShowContractActivity: cancel
            {
                ShowContractActivity self = (ShowContractActivity) listener;
                // The confirmation dialog is given an androidx.activity.b_2 built with code 9 and
                // this activity.
                AlertDialogs.showConfirmDialog(self, "Cancelar proceso", "\u00bfEsta seguro que desea cancelar el proceso?",
                        new androidx.activity.b_2(9, self));
                break;
            }
            case 6: // TransferActivity: BtnNext.setOnClickListener
            {
                TransferActivity self = (TransferActivity) listener;
                // numericMode decides which of the two inputs supplies the clabe text.
                String clabe = (self.numericMode ? self.clabeInput : self.clabeNoFormatInput).getText().toString().trim();
                LoanDetails datosPrestamo = LoanSession.getInstance().getDatosPrestamo();
                datosPrestamo.clabe = clabe;
                // id_medio is the id_tipo_dispersion of the option at the spinner's selected
                // position, so the options and the spinner must share the same order.
                datosPrestamo.id_medio = ((DispersionType) self.dispersionOptions.get(self.typeSpinner.getSelectedItemPosition())).id_tipo_dispersion;
                // id_banco is 0 when dispertionType is 0, 2 when it is 6, and self.bankId for any
                // other value. For example, a type of 3 with bankId 40 stores 40.
                int idBanco = 0;
                int tipoDispersion = self.dispertionType;
                if (tipoDispersion == 6) {
                    idBanco = 2;
                } else if (tipoDispersion != 0) {
                    idBanco = self.bankId;
                }
                datosPrestamo.id_banco = idBanco;
                // The record is stored before SignActivity opens. Its result returns to this
                // activity under self.requestCode.
                LoanSession.getInstance().setDatosPrestamo(datosPrestamo);
                LoanSession.getInstance().setDatosPrestamo(datosPrestamo);
                self.startActivityForResult(new Intent(self, SignActivity.class), self.requestCode);
                break;
            }
            case 7: // melrato.MelratoActivity: continueButton.setOnClickListener
            {
                MelratoActivity self = (MelratoActivity) listener;
                // Fields are checked in a fixed order, and only the first failing one gets an
                // error. For example, with the name filled and both spinners chosen but an account
                // number shorter than maxLength, only typeCountLayout shows "Campo incompleto".
                int length = self.binding.holderNameInput.getText().toString().trim().length();
                // This is the default message, kept for the empty-field cases that set no message
                // of their own.
                String error = "Campo obligatorio";
                boolean valid = false;
                TextInputLayout errorLayout = null;
                if (length == 0) {
                    errorLayout = self.binding.holderNameLayout;
                } else if (self.requestedBankSpinnerState == 0) {
                    errorLayout = self.binding.accountTypeLayout;
                    error = "Seleccione tipo de cuenta";
                } else if (self.bankSpinnerState == 0) {
                    errorLayout = self.binding.bankLayout;
                    error = "Seleccione un banco";
                } else if (self.binding.typeCountInput.getText().toString().trim().length() == 0) {
                    errorLayout = self.binding.typeCountLayout;
                } else if (self.binding.typeCountInput.getText().toString().trim().length() > 0
                        && self.binding.typeCountInput.getText().toString().trim().length() < self.maxLength) {
                    errorLayout = self.binding.typeCountLayout;
                    error = "Campo incompleto";
                } else if (self.binding.phoneInput.getText().toString().trim().length() == 0) {
                    errorLayout = self.binding.phoneLayout;
                } else if (self.binding.phoneInput.getText().toString().trim().length() >= 14) {
                    valid = true;
                } else {
                    errorLayout = self.binding.phoneLayout;
                    error = "Campo incompleto";
                }
                if (valid) {
                    // The form status is reported before the contract screen opens. The screen is
                    // launched through permissionLauncher, so its result goes to that launcher's
                    // callback.
                    self.reportFormStatus("boton_siguiente");
                    Intent intent = new Intent(self, ContractMelratoActivity.class);
                    self.permissionLauncher.launch(intent);
                } else {
                    errorLayout.setError(error);
                }
                break;
            }
            case 8: // MelratoResultDialog: accept
            {
                MelratoResultDialog self = (MelratoResultDialog) listener;
                // The dialog is dismissed first. The application's appContext must hold a
                // MainActivity, and clicking its home navigation item switches that activity to
                // the home tab.
                self.dismiss();
                ((MainActivity) MainApplication.instance.appContext).binding.bottomNavigation.findViewById(R.id.item_home).performClick();
                break;
            }
            case 9: // melrato.SmsActivity: validate the NIP
            {
                SmsActivity self = (SmsActivity) listener;
                EventLogger.putParam(18, "validar");
                EventLogger.logEvent(7);
                (self.loadingDialog = new LoadingDialog(self)).show();
                self.loadingDialog.setMessage("Enviando...");
                // ViewModelProvider returns the same MelratoViewModel for this activity on every
                // click. The hasObservers check therefore stops repeated clicks from adding a
                // second SmsTaskListener and handling one result twice.
                self.viewModel = new ViewModelProvider(self).get(MelratoViewModel.class);
                if (!self.viewModel.resultLiveData.hasObservers()) {
                    self.viewModel.resultLiveData.observe(self, new SmsTaskListener(self, 1));
                }
                // The typed code is put into the session before the session is sent, so the saved
                // request carries it.
                self.session.setNip_cliente(self.smsCode);
                MelratoViewModel model = self.viewModel;
                BankAccountRequest request = self.session;
                // The save result is posted to resultLiveData and reaches the SmsTaskListener
                // registered above.
                new MelratoRepository(model.repository).saveMelrato(request, model.resultLiveData);
                break;
            }
            case 10: // CampanaActivity: close
            {
                CampanaActivity self = (CampanaActivity) listener;
                self.finish();
                break;
            }
            case 11: // SollazaActivity: terms and conditions
            {
                SollazaActivity self = (SollazaActivity) listener;
                EventLogger.putParam(23, "t y c");
                EventLogger.logEvent(16);
                // The activity's secondary and tertiary texts are passed under the keys "TITULO"
                // and "TERMINOS".
                String titulo = self.secondaryText;
                String terminos = self.tertiaryText;
                Intent intent = new Intent(self, TerminosActivity.class);
                intent.putExtra("TITULO", titulo);
                intent.putExtra("TERMINOS", terminos);
                self.startActivity(intent);
                // The new screen slides in, and 0 gives the outgoing screen no exit animation.
                self.overridePendingTransition(R.anim.slide_in, 0);
                break;
            }
            case 12: // TerminosActivity: close
            {
                TerminosActivity self = (TerminosActivity) listener;
                self.finish();
                break;
            }
            case 13: // CodiActivity: save the reference as PDF
            {
                CodiActivity self = (CodiActivity) listener;
                EventLogger.putParam(8, "codi");
                EventLogger.logEvent(2);
                // The timestamp has one-second resolution. Two saves within the same second
                // produce the same file name.
                String s = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                BitmapPdfGenerator.Builder builder = new BitmapPdfGenerator.Builder();
                builder.setContext(self);
                // Only the layoutInfo view of the content binding is rendered into the PDF.
                builder.setInflatedView(((CodiContentBinding) self.binding.contentBinding).layoutInfo);
                builder.setFileName("Referencia " + s);
                builder.setShowPopUp(true);
                builder.setChildDirectoryName("Pagos/Referencias");
                // The bitmap and PDF work starts here. The outcome is handed to the handler built
                // with this activity.
                builder.createBitmap(new CodiPdfHandler(self));
                break;
            }
            case 14: // CodiActivity timer dialog: close
            {
                // Here the listener is a plain Dialog, and the click only closes it.
                Dialog self = (Dialog) listener;
                self.dismiss();
                break;
            }
            case 15: // OxxoActivity: save the reference as PDF
            {
                // This repeats the PDF flow of case 13 with a different event parameter and
                // binding.
                OxxoActivity self = (OxxoActivity) listener;
                EventLogger.putParam(8, "oxxo");
                EventLogger.logEvent(2);
                String s = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
                BitmapPdfGenerator.Builder builder = new BitmapPdfGenerator.Builder();
                builder.setContext(self);
                builder.setInflatedView(((PaymentMethodsFragmentBinding) self.binding.layoutContent).layoutInfo);
                builder.setFileName("Referencia " + s);
                builder.setShowPopUp(true);
                builder.setChildDirectoryName("Pagos/Referencias");
                builder.createBitmap(new OxxoPdfHandler(self));
                break;
            }
            default: // TermsDialog: show the terms
            {
                // This dialog is dismissed before the terms dialog is shown. The host activity
                // must be a MainActivity, because its fragment manager shows the new dialog under
                // the tag "terms".
                DialogFragment self = (DialogFragment) listener;
                self.dismiss();
                FragmentManager fragmentManager = ((MainActivity) self.requireActivity()).getSupportFragmentManager();
                new TermsDialogFragment().show(fragmentManager, "terms");
                break;
            }
        }
    }
}
