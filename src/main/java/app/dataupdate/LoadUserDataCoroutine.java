package app.dataupdate;

import al.j_2;
import al.o_2;

import androidx.lifecycle.x_2;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import coroutine.context.d_2;

import fl.i_2;

import app.functions.p_2;

import wl.b0_2;

/**
 * Collect the saved user data
 */
@fl.e(c = "com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel$loadUserData$1", f = "PopUpDataUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadUserDataCoroutine extends i_2 implements p_2 {
  public final PopUpDataUpdateViewModel viewModel;

  public LoadUserDataCoroutine(PopUpDataUpdateViewModel popUpDataUpdateViewModel, d_2<? super LoadUserDataCoroutine> completion) {
    super(2, (d_2) completion);
    this.viewModel = popUpDataUpdateViewModel;
  }

  @Override
  public final d_2<o_2> h(Object value, d_2<?> completion) {
    return (d_2<o_2>) (d_2) new LoadUserDataCoroutine(this.viewModel, (d_2) completion);
  }

  @Override
  public final Object i0(Object scope, Object completion) {
    // Each call builds a fresh instance for the given completion and runs it at once with the unit
    // value.
    return ((LoadUserDataCoroutine) (Object) h((b0_2) scope, (d_2) completion)).j(o_2.a);
  }

  @Override
  public final Object j(Object result) {
    cd.a_2.e0(result);
    j_2 userData = this.viewModel.getSavedUserData();
    String curp = (String) userData.v;
    CharSequence curpText = curp;
    String email = (String) userData.w;
    CharSequence emailText = email;
    String phone = (String) userData.x;
    // Labels are set only when both CURP and email are non-empty; the phone is not checked.
    // Otherwise an error is shown and the labels keep their previous values.
    if ((curpText.length() > 0 ? 1 : 0) != 0 && (emailText.length() <= 0 ? 0 : 1) != 0) {
      ((x_2) this.viewModel.curpLabel).l(curp);
      ((x_2) this.viewModel.emailLabel).l(email);
      // The phone goes to the hint, not to a label.
      this.viewModel.phoneHint.l(phone);
    } else {
      this.viewModel.showError("Error al recuperar los datos del usuario");
    }
    return o_2.a;
  }
}
