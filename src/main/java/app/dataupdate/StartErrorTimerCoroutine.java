package app.dataupdate;

import al.o_2;

import android.os.CountDownTimer;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import coroutine.context.d_2;

import fl.i_2;

import app.functions.p_2;

import wl.b0_2;

/**
 * Starts the timer that clears the error message
 */
@fl.e(c = "com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel$startTimerCountDownErrorMessage$1", f = "PopUpDataUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartErrorTimerCoroutine extends i_2 implements p_2 {
  public final PopUpDataUpdateViewModel viewModel;

  public StartErrorTimerCoroutine(PopUpDataUpdateViewModel popUpDataUpdateViewModel, d_2<? super StartErrorTimerCoroutine> completion) {
    super(2, (d_2) completion);
    this.viewModel = popUpDataUpdateViewModel;
  }

  @Override
  public final d_2<o_2> h(Object value, d_2<?> completion) {
    return (d_2<o_2>) (d_2) new StartErrorTimerCoroutine(this.viewModel, (d_2) completion);
  }

  @Override
  public final Object i0(Object scope, Object completion) {
    // Each call builds a fresh instance for the given completion and runs it at once with the unit
    // value.
    return ((StartErrorTimerCoroutine) (Object) h((b0_2) scope, (d_2) completion)).j(o_2.a);
  }

  @Override
  public final Object j(Object result) {
    cd.a_2.e0(result);
    // The error timer is kept on the view model so the running countdown can be reached from
    // there.
    this.viewModel.errorTimer = new ErrorCountDownTimer(this.viewModel);
    CountDownTimer errorTimer = this.viewModel.errorTimer;
    // The field is read back after being assigned. A null read does not start a timer and leads to
    // the throw below.
    if (errorTimer != null) {
      errorTimer.start();
      return o_2.a;
    }
    ll.i_2.m("timerError");
    throw null;
  }
}
