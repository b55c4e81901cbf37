package app.dataupdate;

import al.o_2;

import android.os.CountDownTimer;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import coroutine.context.d_2;

import fl.i_2;

import app.functions.p_2;

import wl.b0_2;

/**
 * Coroutine for start the timer countdown
 */
@fl.e(c = "com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel$startTimerCountDown$1", f = "PopUpDataUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartTimerCoroutine extends i_2 implements p_2 {
  public final PopUpDataUpdateViewModel viewModel;

  public StartTimerCoroutine(PopUpDataUpdateViewModel popUpDataUpdateViewModel, d_2<? super StartTimerCoroutine> completion) {
    super(2, (d_2) completion);
    this.viewModel = popUpDataUpdateViewModel;
  }

  @Override
  public final d_2<o_2> h(Object value, d_2<?> completion) {
    return (d_2<o_2>) (d_2) new StartTimerCoroutine(this.viewModel, (d_2) completion);
  }

  @Override
  public final Object i0(Object scope, Object completion) {
    return ((StartTimerCoroutine) (Object) h((b0_2) scope, (d_2) completion)).j(o_2.a);
  }

  @Override
  public final Object j(Object result) {
    cd.a_2.e0(result);
    // The timer is kept on the view model so the running countdown can be reached from there.
    this.viewModel.timer = new ViewModelCountDownTimer(this.viewModel);
    CountDownTimer timer = this.viewModel.timer;
    // The field is read back after being assigned. A null read does not start a timer and leads to
    // the throw below.
    if (timer != null) {
      timer.start();
      return o_2.a;
    }
    ll.i_2.m("timer");
    throw null;
  }
}
