package com.solvevex.macropay.features.dataupdatev2.ui;

import al.o_2;

import app.forms.DataUpdateScreen;

import java.util.ArrayList;

import app.functions.p_2;

import ll.j_2;
import ll.y_2;

import app.popup.model.Screen;

import datasource.DataUpdateRepository;

import z0.h_2;

/**
 * Holds everything the data update screen needs and passes it on at each composition; the six
 * inputs keep the order given to the constructor.
 */
public final class DataUpdateContent extends j_2 implements p_2 {
   public final DataUpdateRepository $dataSource;
   public final Screen $fifthInput;
   public final Screen $firstInput;
   public final Screen $fourthInput;
   public final Screen $secondInput;
   public final Screen $sixthInput;
   public final Screen $thirdInput;
   public final PopUpDataUpdateActivity activity;
   public final y_2<Screen> state;

   public DataUpdateContent(y_2<Screen> state, Screen firstInput, Screen secondInput, Screen thirdInput, Screen fourthInput, Screen fifthInput, Screen sixthInput, PopUpDataUpdateActivity activity, DataUpdateRepository dataSource) {
      super(2);
      this.state = state;
      this.$firstInput = firstInput;
      this.$secondInput = secondInput;
      this.$thirdInput = thirdInput;
      this.$fourthInput = fourthInput;
      this.$fifthInput = fifthInput;
      this.$sixthInput = sixthInput;
      this.activity = activity;
      this.$dataSource = dataSource;
   }

   @Override
   public final Object i0(Object composer, Object changed) {
      this.invoke((h_2)composer, ((Number)changed).intValue());
      return o_2.a;
   }

   public final void invoke(h_2 composer, int changed) {
      // Composes the screen unless the composer can skip this group
      if ((changed & 11) != 2 || !composer.m()) {
         // isUpdate is read from the static field at each composition, not captured when this
         // object is built.
         DataUpdateScreen.show(this.state.v, new ArrayList<>(new bl.h_2(new Screen[]{this.$firstInput, this.$secondInput, this.$thirdInput, this.$fourthInput, this.$fifthInput, this.$sixthInput}, true)), new SubmitFormLambda(this.activity, this.$dataSource), this.activity.getPopUpViewModel().enabledState, new RetryLambda(this.activity), new PopUpDataUpdateCallback(this.activity), new DismissLambda(this.activity), new FinishActivityAction(this.activity), new PopUpDataUpdateActivity.Validator(), this.activity.getPopUpViewModel().uiEvents, this.activity.getPopUpViewModel().nameState, this.activity.getPopUpViewModel().phoneHint, this.activity.getPopUpViewModel().emailLabel, this.activity.getPopUpViewModel().curpLabel, this.activity.getPopUpViewModel().textState, PopUpDataUpdateActivity.isUpdate, this.activity.getPopUpViewModel().errorState, this.activity.getPopUpViewModel().editingState, composer, 1073745992, 18911816);
      } else {
         composer.q();
      }

   }
}
