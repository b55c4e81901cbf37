package app.dataupdate;

import android.os.CountDownTimer;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

/**
 * Countdown timer that publishes the remaining time to the view model and re-enables its state when it ends
 */
public final class ViewModelCountDownTimer extends CountDownTimer {
  public final PopUpDataUpdateViewModel viewModel;
  public ViewModelCountDownTimer(PopUpDataUpdateViewModel popUpDataUpdateViewModel) {
    // Runs 90 s with a tick every 1 s, so about 90 ticks before the finish.
    super(90000, 1000);
    this.viewModel = popUpDataUpdateViewModel;
  }

  @Override
  public void onFinish() {
    viewModel.enabledState.l(true);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    int durationField = vl.a_2.x;
    // Integer division drops the rest, so 89,400 ms left shows as 89 seconds.
    String remaining = vl.a_2.j(ag.d_2.b1(millisUntilFinished / 1000, vl.c_2.SECONDS));
    viewModel.nameState.k(remaining);
  }
}
