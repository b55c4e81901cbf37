package app.dataupdate;

import android.os.CountDownTimer;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import kotlin.time.Duration;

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
    viewModel.enabledState.postValue(true);
  }

  @Override
  public void onTick(long millisUntilFinished) {
    Duration.Companion durationField = Duration.Companion;
    // Integer division drops the rest, so 89,400 ms left shows as 89 seconds.
    String remaining = DurationText.secondsToText(millisUntilFinished / 1000);
    viewModel.nameState.setValue(remaining);
  }
}
