/*
 * Adapts a LiveData Observer to a Kotlin one-argument function, passing each emitted value
 * straight through.
 */
package app.ui;

import androidx.lifecycle.Observer;

/** Forwards LiveData values to a function. */
public final class LiveDataObserver implements Observer {
  public final kotlin.jvm.functions.Function1 function;

  public final int kind;

  @Override
  public final void onChanged(final Object value) {
    // Both kinds invoke the function in the same way; kind only records which call site created
    // the observer.
    switch(kind) {
      case 0:
        // CambioSimActivity
        function.invoke(value);
        return;
      default:
        // SollazaActivity
        function.invoke(value);
        return;
    }
  }

  public LiveDataObserver(final int callSiteId, final kotlin.jvm.functions.Function1 function) {
    this.kind = callSiteId;
    this.function = function;
  }
}
