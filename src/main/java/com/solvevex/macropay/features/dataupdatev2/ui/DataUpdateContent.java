/*
 * Renders the data update screen as a two-argument composable lambda. Each call reads the current
 * screen from the shared Ref holder, builds the six input screens into a list, and pairs them with
 * callbacks that wrap the held activity plus that activity's view model LiveData fields. Because
 * the state is read through the Ref at composition time, a new value placed in state.element is
 * picked up on the next recomposition.
 */
package com.solvevex.macropay.features.dataupdatev2.ui;

import androidx.compose.runtime.Composer;

import app.forms.DataUpdateScreen;

import java.util.ArrayList;
import java.util.Arrays;

import com.google.android.gms.auth.api.phone.SmsRetrieverClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import app.popup.model.Screen;


public final class DataUpdateContent extends Lambda implements Function2 {
   /**
    * Used only to build the submit callback, alongside the activity.
    */
   public final SmsRetrieverClient $dataSource;
   public final Screen $fifthInput;
   public final Screen $firstInput;
   public final Screen $fourthInput;
   public final Screen $secondInput;
   public final Screen $sixthInput;
   public final Screen $thirdInput;
   public final PopUpDataUpdateActivity activity;
   /**
    * Held as a Ref rather than a Screen so that reassignments made by the owner of the holder are
    * visible here.
    */
   public final Ref.ObjectRef<Screen> state;

   public DataUpdateContent(Ref.ObjectRef<Screen> state, Screen firstInput, Screen secondInput, Screen thirdInput, Screen fourthInput, Screen fifthInput, Screen sixthInput, PopUpDataUpdateActivity activity, SmsRetrieverClient dataSource) {
      // Arity 2 matches the Function2 contract: a composer and the changed flags.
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
   public final Object invoke(Object composer, Object changed) {
      // The untyped entry point casts the composer, unboxes the flags to an int, delegates to the
      // typed overload and returns Unit, since Function2 must return an object.
      this.invoke((Composer)composer, ((Number)changed).intValue());
      return Unit.INSTANCE;
   }

   public final void invoke(Composer composer, int changed) {
      // Composes the screen unless the composer can skip this group
      if ((changed & 11) != 2 || !composer.getSkipping()) {
         // A fresh list is built on every composition, with inputs in fixed order from first to
         // sixth. The update flag is read from the activity's static field, and the two trailing
         // integers are passed through unchanged with the composer.
         DataUpdateScreen.DataUpdateScreen(this.state.element, new ArrayList<>(Arrays.asList(new Screen[]{this.$firstInput, this.$secondInput, this.$thirdInput, this.$fourthInput, this.$fifthInput, this.$sixthInput})), new SubmitFormLambda(this.activity, this.$dataSource), this.activity.getPopUpViewModel().enabledState, new RetryLambda(this.activity), new PopUpDataUpdateCallback(this.activity), new DismissLambda(this.activity), new FinishActivityAction(this.activity), new PopUpDataUpdateActivity.EmailValidator(), this.activity.getPopUpViewModel().uiEvents, this.activity.getPopUpViewModel().nameState, this.activity.getPopUpViewModel().phoneHint, this.activity.getPopUpViewModel().emailLabel, this.activity.getPopUpViewModel().curpLabel, this.activity.getPopUpViewModel().textState, PopUpDataUpdateActivity.isUpdate, this.activity.getPopUpViewModel().errorState, this.activity.getPopUpViewModel().editingState, composer, 1073745992, 18911816);
      } else {
         // Skipping leaves the previously emitted UI for this group in place.
         composer.skipToGroupEnd();
      }

   }
}
