/*
 * Coroutine body that fetches the saved user data from the view model and either posts it to the
 * view model's label and hint LiveData or reports an error. create makes a fresh instance bound to
 * the same view model, and invoke builds one and runs invokeSuspend directly. That body never
 * suspends, so each run finishes in a single call and returns Unit.
 */
package app.dataupdate;

import kotlin.ResultKt;
import kotlin.Triple;
import kotlin.Unit;

import androidx.lifecycle.MutableLiveData;

import com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Collect the saved user data
 */
@DebugMetadata(c = "com.solvevex.macropay.features.dataupdatev2.viewmodels.PopUpDataUpdateViewModel$loadUserData$1", f = "PopUpDataUpdateViewModel.kt", l = {}, m = "invokeSuspend")
public final class LoadUserDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final PopUpDataUpdateViewModel viewModel;

  public LoadUserDataCoroutine(PopUpDataUpdateViewModel popUpDataUpdateViewModel, Continuation<? super LoadUserDataCoroutine> completion) {
    super(2, (Continuation) completion);
    this.viewModel = popUpDataUpdateViewModel;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new LoadUserDataCoroutine(this.viewModel, (Continuation) completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((LoadUserDataCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // Rethrows the failure if the coroutine was resumed with one.
    ResultKt.throwOnFailure(result);
    Triple userData = this.viewModel.getSavedUserData();
    String curp = (String) userData.getFirst();
    CharSequence curpText = curp;
    String email = (String) userData.getSecond();
    CharSequence emailText = email;
    String phone = (String) userData.getThird();
    // Only the first two values are checked; the phone value may be empty and is still posted. For
    // example, first "A" with an empty second value goes to showError. A null first or second
    // value throws at length().
    if ((curpText.length() > 0 ? 1 : 0) != 0 && (emailText.length() <= 0 ? 0 : 1) != 0) {
      ((MutableLiveData) this.viewModel.curpLabel).postValue(curp);
      ((MutableLiveData) this.viewModel.emailLabel).postValue(email);
      this.viewModel.phoneHint.postValue(phone);
    } else {
      this.viewModel.showError("Error al recuperar los datos del usuario");
    }
    return Unit.INSTANCE;
  }
}
