package app.ui;

import androidx.lifecycle.Observer;

/** Forwards LiveData values to a function. */
public final class LiveDataObserver implements Observer {
  public final kl.l_2 function;

  public final int kind;

  /**
   * Both kinds forward the value unchanged. kind only records which screen created the observer.
   */
  @Override
  public final void onChanged(final Object value) {
    switch(kind) {
      case 0:
        // CambioSimActivity
        function.L(value);
        return;
      default:
        // SollazaActivity
        function.L(value);
        return;
    }
  }

  public LiveDataObserver(final int callSiteId, final kl.l_2 function) {
    this.kind = callSiteId;
    this.function = function;
  }
}
