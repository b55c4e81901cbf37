/*
 * Clears the data-update error state after a delay: once started it counts down, ignores every
 * tick, and on finish replaces the view model's error state with a new model.
 */
package app.dataupdate;

import android.os.CountDownTimer;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import app.popup.model.ErrorMessageModel;

/**
 * Countdown timer that clears the error message when it ends
 */
public final class ErrorCountDownTimer extends CountDownTimer {
  public final PopUpDataUpdateViewModel viewModel;
  public ErrorCountDownTimer(PopUpDataUpdateViewModel popUpDataUpdateViewModel) {
    // Ten seconds in total, one tick per second.
    super(10000, 1000);
    this.viewModel = popUpDataUpdateViewModel;
  }

  @Override
  public void onFinish() {
    viewModel.errorState.setValue(new ErrorMessageModel("", false));
  }

  @Override
  public void onTick(long millisUntilFinished) {
  }
}
