/*
 * Observes successful login results. It hides the error text, clears the saved input in a
 * coroutine, stores the user's identifiers and contact data in preferences through the host
 * LoginActivity, clears the session repository, and launches a check coroutine in the activity's
 * lifecycle scope. Preferences are written only when the host is a LoginActivity, while the
 * session clear and the launch do not depend on that.
 */
package login2;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.solvevex.macropay.activities.LoginActivity;
import com.solvevex.macropay.activities.WelcomeVideoActivity;
import com.solvevex.macropay.views.InputSavingEditText;

import app.ui.WatchedCheckCoroutine;
import common.ViewBindings;
import input.ClearInputCoroutine;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import login.LoginUser;
import utils.PreferencesHelper;
import refs.FragmentReference;
import session.AppSessionRepository;

/**
 * Handler para respuesta exitosa del login
 */
public final class LoginResponseHandler
  extends Lambda
  implements Function1
{
  public final LoginFragment loginFragment;

  public LoginResponseHandler(LoginFragment fragment)
  {
    super(1);
    loginFragment = fragment;
  }

  @Override
  public final Object invoke(Object p0)
  {
    LoginUser user = (LoginUser) p0;
    // Limpiar mensaje de error
    ((LoginFragment) loginFragment).getBinding().messageText.setVisibility(8);

    InputSavingEditText inputField = ((LoginFragment) loginFragment).getBinding().inputField;
    // getClass() throws NullPointerException if the field is null, before any coroutine is
    // launched.
    inputField.getClass();
    CoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(ViewTreeLifecycleOwner.get((View) inputField));
    // Clearing runs in the view tree owner's scope, the same kind of scope LoginClickHandler used
    // to save the value.
    ViewBindings.launch(lifecycleScope, null, 0, new ClearInputCoroutine((InputSavingEditText) inputField, null), 3);
    FragmentActivity activity = loginFragment.requireActivity();
    LoginActivity loginActivity = activity instanceof LoginActivity ? (LoginActivity) activity : null;
    if (loginActivity != null)
    {
      // Skipped entirely when the host is not a LoginActivity, because the activity is the Context
      // the helper writes through.
      PreferencesHelper.putString(loginActivity, "cve_cliente", user.clientKey);
      PreferencesHelper.putString(loginActivity, "cve_solicitud", user.requestId);
      PreferencesHelper.putString(loginActivity, "cve_contrato", user.contractKey);
      PreferencesHelper.putString(loginActivity, "nombre", user.name);
      PreferencesHelper.putString(loginActivity, "user_login_email", user.email);
      PreferencesHelper.putString(loginActivity, "user_curp", user.curp);
      PreferencesHelper.putString(loginActivity, "user_phone", user.cellPhone);
      PreferencesHelper.putValue(loginActivity, "user_id", user.userId);
      PreferencesHelper.putValue(loginActivity, "user_session_id", user.sessionId);
    }

    // Login exitoso
    AppSessionRepository sessionRepository = ((LoginFragment) loginFragment).appSessionRepository;
    // Throws when the repository was never set on the fragment, so in that case neither the clear
    // nor the check coroutine runs.
    if (sessionRepository == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("appSessionRepository");
      throw null;
    }
    // Called before the launch below, so the check starts only after this call has returned.
    sessionRepository.clearSession();
    Fragment fragment = (Fragment) loginFragment;
    int requestCode = WelcomeVideoActivity.REQUEST_CODE;
    FragmentActivity swipeIntent = ((Fragment) fragment).requireActivity();
    FragmentReference fragmentReference = new FragmentReference(1, (LoginFragment) fragment);
    // Uses the activity's lifecycle scope rather than the fragment's, so the check is cancelled
    // with the activity and not when the fragment's view goes away.
    ViewBindings.launch(LifecycleOwnerKt.getLifecycleScope(swipeIntent), null, 0, (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (scope, continuation) -> WatchedCheckCoroutine.INSTANCE.check(swipeIntent, fragmentReference, continuation), 3);
    return Unit.INSTANCE;
  }
}
