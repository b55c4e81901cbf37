/*
 * Routes clicks for several screens through one listener class. Each instance holds a target and a
 * kind, and onClick casts the target to the screen type that kind expects, then runs that screen's
 * action: submitting a new phone number, uploading a signature, exporting a PDF reference,
 * dismissing a dialog or opening the data-update screen. Any kind not listed, including 1 and 3,
 * falls to the default branch, which expects a RegistrationFragment. A target of the wrong type
 * throws ClassCastException at the cast.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.solvevex.macropay.Constants;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.activities.CambioSimActivity;
import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.MainActivity;
import com.solvevex.macropay.activities.SendSmsActivity;
import com.solvevex.macropay.activities.SignActivity;
import com.solvevex.macropay.activities.payment_methods.CodiActivity;
import com.solvevex.macropay.activities.payment_methods.TelecommActivity;
import com.solvevex.macropay.features.dataupdatev2.ui.PopUpDataUpdateActivity;
import com.solvevex.macropay.utils.NetworkUtils;
import com.solvevex.macropay.viewmodels.TransferViewModel;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

import app.network.coroutines.MacropayApi;
import api.LiveDataCallback;
import campaigns.CampaignDetailsDialog;
import app.preauth.PreauthFragment;
import app.ui.binding.PaymentMethodsFragmentBinding;
import app.util.BitmapPdfGenerator;
import utils.PreferencesHelper;
import app.loan.LoanSession;
import sim.request.NumeroNuevoRequest;
import app.payment.ui.TelecommPdfHandler;
import login2.RegistrationFragment;
import app.model.ApplicationForm;
import app.utils.DeviceInfoUtils;

/** Click listener shared by several screens; {@code kind} selects the action. */
public final class ClickHandler implements View.OnClickListener {

  /**
   * Screen, dialog or fragment the action runs against; its runtime type must match what the
   * chosen kind casts it to.
   */
  public final Object target;

  public final int kind;

  @Override
  public final void onClick(final View p0) {
    switch(kind) {
      case 0: {
        CambioSimActivity activity = (CambioSimActivity) target;
        // The kind-0 ResultCallback of an earlier click is replaced, so each result is handled once.
        activity.getMainViewModel().getNumeroResult().removeObservers(activity);
        activity.getMainViewModel().getNumeroResult().observe(activity, new ResultCallback(0, activity));
        TextInputLayout layout = activity.numberInput;
        EditText editText = layout.getEditText();
        CharSequence text = editText.getText();
        Context applicationContext;
        String message;
        if (text == null || text.length() == 0) {
          applicationContext = activity.getApplicationContext();
          message = "Debe agregar un numero de tel\u00e9fono";
        } else {
          // Input shorter than 14 characters is rejected as invalid. Example: "(11) 2222-3333" has
          // 14 characters, the pattern strips the parentheses, hyphen and spaces to give
          // 1122223333, and NEW_NUMBER becomes +521122223333.
          if (text.length() >= 14) {
            StringBuilder builder = new StringBuilder("+52");
            TextInputLayout numberLayout = activity.numberInput;
            EditText numberField = numberLayout.getEditText();
            String rawNumber = String.valueOf(numberField != null ? numberField.getText() : null);
            Pattern pattern = Pattern.compile("[()\\-\\s]");
            String digits = pattern.matcher(rawNumber).replaceAll("");
            Constants.NEW_NUMBER = builder.append(kotlin.text.StringsKt.trim((CharSequence) digits).toString()).toString();
            TextInputLayout doneLayout = activity.numberInput;
            TextView doneField = doneLayout.getEditText();
            if (doneField != null) {
              // Fires the IME Done action (EditorInfo.IME_ACTION_DONE) on the field before the
              // request is sent.
              doneField.onEditorAction(6);
            }
            // showButton must be false before toggleProgress is called. The kind-0 ResultCallback
            // sets it back to true when a response arrives.
            Constants.statusCode = 0;
            activity.setShowButton(false);
            activity.toggleProgress();
            String androidId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
            String orderId = MainApplication.instance.appConfig.id_orden;
            ArrayList iccids = DeviceInfoUtils.getICCIDArray(activity);
            // The request carries the normalized number, the configured order id, the device's
            // ANDROID_ID, the SIM ICCIDs and the fixed value 1.
            NumeroNuevoRequest request = new NumeroNuevoRequest(Constants.NEW_NUMBER, orderId, androidId, iccids, 1);
            Log.e("Tag_numero", new Gson().toJson(request));
            // The response is not returned here; it arrives through the numero LiveData observed
            // at the top of this branch.
            activity.getMainViewModel().enviarNumero(request);
            return;
          }
          applicationContext = activity.getApplicationContext();
          message = "Debe agregar un numero de tel\u00e9fono v\u00e1lido";
        }
        Toast.makeText(applicationContext, message, Toast.LENGTH_SHORT).show();
        return;
      }
      case 2: {
        MainActivity activity = (MainActivity) target;
        Log.d("btnJuegaAqui", "PRESSED");
        activity.showGamesFragment();
        return;
      }
      case 4: {
        Activity activity = (SendSmsActivity) target;
        // Closes this activity and every activity below it in the same task.
        activity.finishAffinity();
        return;
      }
      case 5: {
        SignActivity activity = (SignActivity) target;
        Bitmap signatureBitmap = activity.signaturePad.getSignatureBitmap();
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 has no effect; Base64.DEFAULT output includes
        // line breaks.
        signatureBitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        String signature = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
        activity.signatureHelper.show();
        // The save request combines the current loan session's email, request key, bank id, CLABE
        // and medium id with the encoded signature.
        ApplicationForm request = new ApplicationForm();
        request.setCorreo(LoanSession.getInstance().getDatosPrestamo().correo);
        request.setSolicitud(LoanSession.getInstance().getDatosPrestamo().cve_solicitud);
        request.setId_banco(LoanSession.getInstance().getDatosPrestamo().id_banco);
        request.setFirma(signature);
        request.setClabe(LoanSession.getInstance().getDatosPrestamo().clabe);
        request.setId_medio(LoanSession.getInstance().getDatosPrestamo().id_medio);
        TransferViewModel model = new ViewModelProvider(activity).get(TransferViewModel.class);
        // The observer is attached before the call is enqueued and is given the same encoded
        // signature.
        model.signatureResult.observe(activity, new ObserverDispatch(activity, 0, signature));
        MacropayApi service = model.repository;
        MutableLiveData<Object> result = model.signatureResult;
        try {
          service.guardarFirma(request, NetworkUtils.getBasicAuth()).enqueue(new LiveDataCallback(result));
        } catch (Exception e) {
          // A failure while building or enqueueing the call is only logged.
          Log.d("TAG", "guardarFirma: ");
        }
        return;
      }
      case 6:
        CodiActivity.requestToken((CodiActivity) target);
        return;
      case 7: {
        TelecommActivity activity = (TelecommActivity) target;
        Locale locale = Locale.getDefault();
        // The yyyyMMdd_HHmmss timestamp in the default locale gives each exported file a name that
        // differs from second to second.
        String timestamp = new SimpleDateFormat("yyyyMMdd_HHmmss", locale).format(new Date());
        BitmapPdfGenerator.Builder builder = new BitmapPdfGenerator.Builder();
        builder.setContext(activity);
        // The PDF bitmap is drawn from the inflated payment-info layout, and a TelecommPdfHandler
        // for this activity is passed to createBitmap.
        builder.setInflatedView(((PaymentMethodsFragmentBinding) activity.binding.layoutContent).layoutInfo);
        builder.setFileName("Referencia " + timestamp);
        builder.setShowPopUp(true);
        builder.setChildDirectoryName("Pagos/Referencias");
        builder.createBitmap(new TelecommPdfHandler(activity));
        return;
      }
      case 8: {
        DialogFragment dialog = (CampaignDetailsDialog) target;
        dialog.dismiss();
        return;
      }
      case 9: {
        PreauthFragment dialog = (PreauthFragment) target;
        // getActivity() is read before dismiss, while the fragment is still attached.
        PreferencesHelper.putBoolean(dialog.getActivity(), "DONTSHOW", true);
        dialog.dismiss();
        return;
      }
      default: {
        RegistrationFragment fragment = (RegistrationFragment) target;
        LoginActivity activity = null;
        FragmentActivity host = fragment.getActivity();
        // The branch acts only when the host is a LoginActivity; any other host, or a detached
        // fragment returning null, makes the click do nothing.
        if (host instanceof LoginActivity) {
          activity = (LoginActivity) host;
        }
        if (activity != null) {
          FragmentActivity hostActivity = fragment.getActivity();
          // isUpdate is reset before the screen opens; the start runs 500 ms later on the login
          // activity's handler, using the host captured at click time.
          PopUpDataUpdateActivity.isUpdate = false;
          activity.handler.postDelayed(() -> PopUpDataUpdateActivity.start(hostActivity), 500L);
        }
        return;
      }
    }
  }

  public ClickHandler(final int callSiteId, final Object target) {
    // kind is fixed for the listener's lifetime and alone decides which branch onClick runs.
    this.kind = callSiteId;
    this.target = target;
  }
}
