/*
 * Coroutine body that builds a new ViewModelCountDownTimer, stores it in the view model's timer
 * field and starts it. That timer runs ninety seconds, setting nameState to the remaining time
 * text every second and posting true to enabledState when it ends. invoke creates a fresh instance
 * via create and runs invokeSuspend at once, without suspending.
 */
package app.dataupdate;

import android.os.CountDownTimer;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine for start the timer countdown
 */
@DebugMetadata(c = "com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel$startTimerCountDown$1", f = "PopUpDataUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartTimerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PopUpDataUpdateViewModel viewModel;

  public StartTimerCoroutine(PopUpDataUpdateViewModel popUpDataUpdateViewModel, Continuation<? super StartTimerCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = popUpDataUpdateViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new StartTimerCoroutine(this.viewModel, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((StartTimerCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows if the coroutine was resumed with a failure.
    ResultKt.throwOnFailure(result);
    // A second run overwrites the field with a new timer; this code does not cancel the previous
    // one.
    this.viewModel.timer = new ViewModelCountDownTimer(this.viewModel);
    CountDownTimer timer = this.viewModel.timer;
    if (timer != null) {
      timer.start();
      return Unit.INSTANCE;
    }
    ll.i_2.m("timer");
    throw null;
  }
}
