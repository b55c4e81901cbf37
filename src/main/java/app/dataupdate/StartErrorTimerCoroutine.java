/*
 * Coroutine body that builds a new ErrorCountDownTimer for the view model, stores it in the view
 * model's errorTimer field and starts it, so the error state is cleared ten seconds later. invoke
 * creates a fresh instance through create and runs invokeSuspend, which completes without
 * suspending.
 */
package app.dataupdate;

import kotlin.ResultKt;
import kotlin.Unit;

import android.os.CountDownTimer;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Starts the timer that clears the error message
 */
@DebugMetadata(c = "com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel$startTimerCountDownErrorMessage$1", f = "PopUpDataUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartErrorTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PopUpDataUpdateViewModel viewModel;

  public StartErrorTimerCoroutine(PopUpDataUpdateViewModel popUpDataUpdateViewModel, Continuation<? super StartErrorTimerCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = popUpDataUpdateViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new StartErrorTimerCoroutine(this.viewModel, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((StartErrorTimerCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    // Each run replaces the stored timer; a timer already held in the field is not cancelled here.
    this.viewModel.errorTimer = new ErrorCountDownTimer(this.viewModel);
    // The timer is read back from the view model field, so the instance started is the one the
    // view model holds.
    CountDownTimer errorTimer = this.viewModel.errorTimer;
    if (errorTimer != null) {
      errorTimer.start();
      return Unit.INSTANCE;
    }
    ll.i_2.m("timerError");
    throw null;
  }
}
