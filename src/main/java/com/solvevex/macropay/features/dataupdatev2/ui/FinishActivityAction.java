/*
 * Finishes the held activity when invoked with no arguments; DataUpdateContent passes one of these
 * to the screen as a callback.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishActivityAction extends Lambda implements Function0 {
   public final PopUpDataUpdateActivity activity;

   public FinishActivityAction(PopUpDataUpdateActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object invoke() {
      this.finishActivity();
      return Unit.INSTANCE;
   }

   public final void finishActivity() {
      this.activity.finish();
   }
}
