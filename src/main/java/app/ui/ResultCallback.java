/*
 * Applies LiveData results for several screens through one Observer class. The constructor fixes a
 * target and a kind. onChanged casts the target and the emitted value to the types that kind
 * expects, then updates views, saves preferences, navigates, polls again or shows an error. A
 * value is either a typed response or a plain String error, and several branches tell them apart
 * with instanceof. Any kind above 6 falls to the default branch, which fills a PaymentFragment's
 * payment table.
 */
package app.ui;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.R;
import com.solvevex.macropay.activities.CambioSimActivity;
import com.solvevex.macropay.activities.ConfirmarActivity;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.RequestLoanActivity;
import com.solvevex.macropay.activities.SendSmsActivity;
import com.solvevex.macropay.activities.melrato.MelratoActivity;

import java.util.List;
import java.util.Objects;

import actions.DialogButtonAction;
import utils.AlertDialogs;
import utils.PreferencesHelper;
import home.HomeFragment;
import home.PaymentFragment;
import app.loan.AmortizationEntry;
import app.loan.BankCatalog;
import sim.response.NumeroNuevoResponse;
import app.model.LoginRequestModel;
import response.DireccionData;
import response.ObtenerDireccionResponse;
import response.DatosResponse;
import response.LoginResponse;
import response.MatiStatusResponse;

/** LiveData observer shared by several screens; {@code kind} selects the handling. */
public final class ResultCallback implements Observer {
  /**
   * Screen, fragment or function the result is applied to; its runtime type must match the cast
   * for kind.
   */
  public final Object target;

  public final int kind;

  @Override
  public final void onChanged(final Object result) {
    switch(kind) {
      case 0: {
        CambioSimActivity activity = (CambioSimActivity) target;
        NumeroNuevoResponse response = (NumeroNuevoResponse) result;
        // The button and progress are restored on every delivery, including a null one, before the
        // response is inspected.
        activity.setShowButton(true);
        activity.toggleProgress();
        if (response != null) {
          boolean success = response.success;
          Log.e("TAG_NEW", response.message);
          if (!success) {
            // Only this exact server message counts as the retry limit: observers are removed,
            // statusCode becomes 3, and the SMS screen opens while this activity stays open.
            if (Objects.equals(response.message, "El n\u00famero de intentos y reenv\u00edos pas\u00f3 el l\u00edmite")) {
              activity.getMainViewModel().getNumeroResult().removeObservers(activity);
              Constants.statusCode = 3;
              activity.startActivity(new Intent(activity, SendSmsActivity.class));
            } else {
              Toast.makeText(activity.getApplicationContext(), "Error en la peticion", Toast.LENGTH_SHORT).show();
              // After this clear, a later delivery carries null, which the guard above skips.
              activity.getMainViewModel().getNumeroResult().setValue(null);
            }
          } else {
            // Observers are removed before navigating, so no further result reaches this activity,
            // which finishes behind the SMS screen with statusCode 0.
            activity.getMainViewModel().getNumeroResult().removeObservers(activity);
            Constants.statusCode = 0;
            activity.startActivity(new Intent(activity, SendSmsActivity.class));
            activity.finish();
          }
        }
        return;
      }
      case 1: {
        ConfirmarActivity activity = (ConfirmarActivity) target;
        // Any value that is not a successful ObtenerDireccionResponse, such as an error String,
        // hides the loading dialog and shows the load error.
        if (result instanceof ObtenerDireccionResponse) {
          ObtenerDireccionResponse response = (ObtenerDireccionResponse) result;
          if (response.isSuccess()) {
            DireccionData domicilio = activity.dataRepository = response.getDatos();
            activity.etAntiguedadDomicilio.setText(domicilio.getAntiguedad_domicilio());
            activity.etCalle.setText(activity.dataRepository.getCalle());
            activity.etCruzamientos.setText(activity.dataRepository.getCruzamientos());
            activity.etCodigoPostal.setText(activity.dataRepository.getCodigo_postal());
            activity.etNumeroExterior.setText(activity.dataRepository.getNo_exterior());
            activity.etNumeroInterior.setText(activity.dataRepository.getNo_interior());
            activity.etNumeroCelular.setText(activity.dataRepository.getTelefono_celular());
            activity.cargarEstados(activity.dataRepository.getEstado());
            return;
          }
        }
        AlertDialogs.hideLoading();
        activity.mostrarErrorCarga();
        return;
      }
      case 2: {
        LoginActivity activity = (LoginActivity) target;
        // The pair holds a LoginResponse or an error String first, and the login request second;
        // the second is read only for a LoginResponse.
        kotlin.Pair pair = (kotlin.Pair) result;
        Object value = pair.getFirst();
        if (value instanceof LoginResponse) {
          LoginResponse response = (LoginResponse) value;
          LoginRequestModel request = (LoginRequestModel) pair.getSecond();
          if (response.getSuccess()) {
            // The client, request and contract keys, the name and the sign-in email are saved
            // before MainActivity replaces the login screen.
            PreferencesHelper.putString(activity, "cve_cliente", response.getData().getClientKey());
            PreferencesHelper.putString(activity, "cve_solicitud", response.getData().getRequestId());
            PreferencesHelper.putString(activity, "cve_contrato", response.getData().getContractKey());
            PreferencesHelper.putString(activity, "nombre", response.getData().getName());
            PreferencesHelper.putString(activity, "user_login_email", request.getEmail());
            activity.loadingController.hide();
            activity.startActivity(new Intent(activity, MainActivity.class));
            activity.finish();
            return;
          }
          activity.loadingController.hide();
          Toast.makeText(activity, response.getMessage(), Toast.LENGTH_SHORT).show();
        } else {
          String message = (String) value;
          activity.loadingController.hide();
          Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
        }
        return;
      }
      case 3: {
        RequestLoanActivity activity = (RequestLoanActivity) target;
        if (result instanceof MatiStatusResponse) {
          MatiStatusResponse response = (MatiStatusResponse) result;
          String status = response.getRespuesta().getStatus();
          // OK saves the message and shows result 4, reviewNeeded shows 1, and rejected shows 3;
          // any other status reposts statusCheck after 30000 ms, so the check repeats every 30
          // seconds until a final status arrives.
          if (status.equals("OK")) {
            PreferencesHelper.putString(MainApplication.instance, "KEY_MENSAJE_MATI", response.getRespuesta().getMensaje());
            activity.showResult(4);
          } else {
            int resultCode = 3;
            if (status.equals("reviewNeeded")) {
              resultCode = 1;
            } else if (!status.equals("rejected")) {
              // still pending: poll again later
              activity.handler.postDelayed(activity.statusCheck, 30000L);
              return;
            }
            activity.showResult(resultCode);
          }
        } else {
          // Any other value is taken as an error String and shown in a dialog after the loading
          // view is dismissed.
          String message = (String) result;
          app.util.AlertDialogs.dismissLoading();
          app.util.AlertDialogs.showDialog(activity, "VALIDACION DE DOCUMENTOS", message, Boolean.FALSE, R.drawable.llamada);
        }
        return;
      }
      case 4: {
        MelratoActivity activity = (MelratoActivity) target;
        // The loading view is hidden and errorLiveData observers are dropped on every delivery,
        // whatever its type.
        activity.loadingDialog.hide();
        activity.viewModel.errorLiveData.removeObservers(activity);
        String message;
        if (result instanceof DatosResponse) {
          DatosResponse response = (DatosResponse) result;
          // The message is set in advance so that a failure in the conversion below reports a
          // data-structure error.
          message = "Error en la estructura de los datos";
          try {
            // Serializing getDatos() to JSON and parsing it back turns the untyped payload into a
            // BankCatalog; on success the dropdowns are filled and the method returns.
            String json = new com.google.gson.Gson().toJson(response.getDatos());
            activity.catalog = new com.google.gson.Gson().fromJson(json, BankCatalog.class);
            activity.populateDropdowns();
            return;
          } catch (Exception e) {
            // falls through to the error dialog
          }
        } else {
          message = (String) result;
        }
        // Both error sources end in the same dialog, with one OK button bound to
        // DialogButtonAction kind 8.
        DialogButtonAction action = new DialogButtonAction(8, activity);
        AlertDialogs.showMessage(activity, "Error", message, Boolean.FALSE, R.drawable.caritas_3_04, action, "OK");
        return;
      }
      case 5: {
        kotlin.jvm.functions.Function1 function = (kotlin.jvm.functions.Function1) target;
        function.invoke(result);
        return;
      }
      case 6: {
        HomeFragment fragment = (HomeFragment) target;
        List campaigns = (List) result;
        // The list is not used; this branch only logs.
        Log.d(fragment.logTag, "NO-OP: Just preload campaigns data");
        return;
      }
      default: {
        PaymentFragment fragment = (PaymentFragment) target;
        List list = (List) result;
        // A null list is treated as a server error: the loading view is hidden and a long toast is
        // shown.
        if (list != null) {
          fragment.payments = list;
          try {
            for (AmortizationEntry payment : (List<AmortizationEntry>) list) {
              int size = list.size();
              try {
                TableRow row = new TableRow(fragment.requireContext());
                row.setVisibility(View.VISIBLE);
                row.setGravity(4);
                MainApplication application = MainApplication.instance;
                row.setBackground(androidx.core.content.ContextCompat.getDrawable(application, R.drawable.bg_cell_payment));
                // Columns: the payment number out of the list size (entry 3 in a 12-item list
                // reads "3 de 12"), the remaining amount prefixed with $, the date text before its
                // first T, and PAGADA when ta_pago_realizado is 1, otherwise PENDIENTE.
                row.addView(fragment.createStatusTextView(payment.ta_numero_pago + " de " + size));
                row.addView(fragment.createStatusTextView("$" + payment.ta_pago_restante));
                row.addView(fragment.createStatusTextView(payment.ta_fecha_amortizacion.split("T")[0]));
                row.addView(fragment.createStatusTextView(payment.ta_pago_realizado == 1 ? "PAGADA" : "PENDIENTE"));
                ((TableLayout) fragment.binding.toolbar).addView(row);
              } catch (Exception e) {
                // A failure on one row is logged and skipped, so the remaining rows are still
                // added.
                Log.d("TAG", "refrescarDatos: ");
              }
            }
          } catch (Exception e) {
            // The outer catch covers the loop itself, such as an element that is not an
            // AmortizationEntry; rows added before the failure remain.
            Log.d("TAG", "refrescarDatos: " + e.getMessage());
          }
          fragment.activity.loadingResources.hide();
        } else {
          fragment.activity.loadingResources.hide();
          Toast.makeText(MainApplication.instance, "ERROR DEL SERVIDOR", Toast.LENGTH_LONG).show();
        }
        return;
      }
    }
  }

  public ResultCallback(final int callSiteId, final Object target) {
    this.kind = callSiteId;
    this.target = target;
  }
}
