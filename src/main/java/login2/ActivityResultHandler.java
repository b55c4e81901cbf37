package login2;

import androidx.core.util.Consumer;
import kotlin.Unit;

// Callback del resultado de la actividad; el resultado no se procesa
public final class ActivityResultHandler
  implements Consumer
{
  @Override
  public final void accept(Object p0)
  {
    // The result must be Unit, or this cast throws.
    Unit result = (Unit) p0;
    int requestCode = LoginFragment.REQUEST_CODE;
  }
}
