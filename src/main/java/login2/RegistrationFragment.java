/*
 * Inflates the registration layout, checks that the start button and waiting message exist, and
 * attaches a click handler to the button. A missing view throws NullPointerException naming the
 * first absent id.
 */
package login2;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.solvevex.macropay.R;

import app.ui.ClickHandler;
import common.ViewBindings;
import kotlin.jvm.internal.Intrinsics;

public final class RegistrationFragment
  extends Fragment
{
  public static final int INITIAL_STATE = 0;
  public RegistrationFragment() {super(R.layout.fragment_registro);}

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    Intrinsics.checkNotNullParameter(view, "view");
    // Id de la vista que se busca, para el mensaje de error
    int missingId = R.id.btnIniciarRegistro;
    AppCompatButton startButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnIniciarRegistro);
    if (startButton != null)
    {
      View buttonView = startButton;
      missingId = R.id.tvw_registro_mensaje_espera;
      if ((TextView) ViewBindings.findChildViewById(view, R.id.tvw_registro_mensaje_espera) != null)
      {
        // The root must be a ConstraintLayout, or this cast throws ClassCastException before the
        // listener is set.
        ConstraintLayout layout = (ConstraintLayout) view;
        buttonView.setOnClickListener((View.OnClickListener) new ClickHandler(10, this));
        return;
      }
    }

    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
