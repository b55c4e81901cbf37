/*
 * Observes the ViewModel's error messages. For each one it hides the loading overlay and shows the
 * message in the message text view, using a generic text when the message is null.
 */
package login2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handler para manejo de errores del login
 */
public final class LoginErrorHandler
  extends Lambda
  implements Function1
{
  public final LoginFragment loginFragment;

  public LoginErrorHandler(LoginFragment fragment)
  {
    super(1);
    loginFragment = fragment;
  }

  @Override
  public final Object invoke(Object p0)
  {
    String errorMsg = (String) p0;
    // Resetear el estado de carga
    LoginFragment.setLoadingState(loginFragment, false);
    // Mostrar mensaje de error
    LoginFragment fragment = loginFragment;
    // A null value, such as a LiveData set to null, shows the generic fallback instead of empty
    // text.
    String errorMessage = errorMsg != null ? errorMsg : "Error desconocido";
    ((LoginFragment) fragment).getBinding().messageText.setVisibility(0);
    ((LoginFragment) fragment).getBinding().messageText.setText(errorMessage);
    return Unit.INSTANCE;
  }
}
