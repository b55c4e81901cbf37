package com.solvevex.macropay.features.dataupdatev2.ui;

import al.o_2;

import app.functions.a_2;

import ll.j_2;

/**
 * Callback that ends the given activity; both z and invoke finish it.
 */
public final class FinishActivityAction extends j_2 implements a_2 {
   public final PopUpDataUpdateActivity activity;

   public FinishActivityAction(PopUpDataUpdateActivity activity) {
      super(0);
      this.activity = activity;
   }

   @Override
   public final Object z() {
      this.invoke();
      return o_2.a;
   }

   public final void invoke() {
      this.activity.finish();
   }
}
