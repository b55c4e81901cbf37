/*
 * Runs when the login button is tapped. Blank input shows an inline prompt and hides the loading
 * overlay. Otherwise it logs an analytics "login" event, shows loading, saves the typed value in a
 * coroutine, and asks the shared ViewModel to log in with the trimmed email. The outcome comes
 * back to LoginResponseHandler or LoginErrorHandler through the LiveData observers that
 * LoginFragment sets up.
 */
package login2;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.solvevex.macropay.MainApplication;
import com.solvevex.macropay.features.login.controller.LoginMainViewModel;
import com.solvevex.macropay.views.InputSavingEditText;

import analytics.events.EventLogger;
import app.model.LoginRequestModel;
import common.ViewBindings;
import input.SaveInputCoroutine;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;

/**
 * Handler para el clic del botón de login
 */
public final class LoginClickHandler
  extends Lambda
  implements Function1
{
  public final LoginFragment loginFragment;

  public LoginClickHandler(LoginFragment fragment)
  {
    super(1);
    loginFragment = fragment;
  }

  @Override
  public final Object invoke(Object p0)
  {
    Intrinsics.checkNotNullParameter((View) p0, "it");
    String input = StringsKt.trim(String.valueOf(((LoginFragment) loginFragment).getBinding().inputField.getText())).toString();
    // Whitespace-only text such as "   " trims to nothing and goes to the error branch below.
    if (!Intrinsics.areEqual(input, ""))
    {
      EventLogger.putParam(12, "email").getClass();
      Bundle bundle = new Bundle();
      // Copies the shared parameters into a fresh Bundle before sending, then clears the shared
      // map so these parameters do not carry over into the next event.
      bundle.putAll(EventLogger.params);
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(MainApplication.instance);
      firebaseAnalytics.logEvent("login", bundle);
      EventLogger.params.clear();
      // Shows the loading overlay before the request; LoginErrorHandler hides it again when the
      // ViewModel reports an error.
      LoginFragment.setLoadingState(loginFragment, true);
      // Guardar el valor del input
      InputSavingEditText inputField = ((LoginFragment)loginFragment).getBinding().inputField;
      String inputValue = "";
      Editable text = inputField.getText();
      if (text != null)
      {
        inputValue = StringsKt.trim(text.toString()).toString();
      }
      // The save runs in the lifecycle scope of the view tree owner found from the input field, so
      // it is bound to that owner's lifecycle.
      CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ViewTreeLifecycleOwner.get(inputField));
      ViewBindings.launch(lifecycleScope, null, 0, new SaveInputCoroutine(inputField, inputValue, null), 3);
      LoginFragment fragment = loginFragment;
      LoginRequestModel loginRequest = new LoginRequestModel();
      String email = String.valueOf(fragment.getBinding().inputField.getText());
      String trimmedEmail = StringsKt.trim(email).toString();
      loginRequest.setEmail(trimmedEmail);
      LoginMainViewModel viewModel = (LoginMainViewModel) fragment.viewModel$delegate.getValue();
      String emailValue = loginRequest.getEmail();
      Intrinsics.checkNotNullExpressionValue(emailValue, "modelLoginRequest.email");
      // The email sent is trimmed again from the field text, so surrounding spaces never reach the
      // request.
      viewModel.login(emailValue);
    }
    else
    {
      // Clears any overlay left from an earlier attempt before showing the prompt; visibility 0 is
      // View.VISIBLE.
      LoginFragment.setLoadingState(loginFragment, false);
      // Mostrar error
      LoginFragment fragment = loginFragment;
      ((LoginFragment) fragment).getBinding().messageText.setVisibility(0);
      ((LoginFragment) fragment).getBinding().messageText.setText("Ingrese su correo.");
    }

    return Unit.INSTANCE;
  }
}
