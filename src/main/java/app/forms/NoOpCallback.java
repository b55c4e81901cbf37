/*
 * Singleton zero-argument function that returns Unit and does nothing; DataUpdateScreen passes it
 * to BackHandler so back presses are consumed with no effect.
 */
package app.forms;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Callback that does nothing when invoked.
public final class NoOpCallback extends Lambda implements Function0 {
   /**
    * One shared instance is enough because the callback holds no state.
    */
   public static final NoOpCallback INSTANCE = new NoOpCallback();

   public NoOpCallback() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return Unit.INSTANCE;
   }
}
