/*
 * Builds view models that need a FlowController. Kind 0 gives a VerificationViewModel and any
 * other kind gives a PhoneViewModel, both sharing this factory's FlowController. The requested
 * modelClass is only checked for null and otherwise ignored, so callers must ask for the class
 * that matches kind.
 */
package app.lanrera;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.r0_2;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.phone.PhoneViewModel;
import app.flow.FlowController;

import kotlin.jvm.internal.Intrinsics;

public final class ViewModelFactory implements ViewModelProvider.Factory {

  /**
   * Selects which model is created. For example, kind 1 and kind -5 both give a PhoneViewModel.
   */
  public final int kind;

  public final FlowController requestKit;

  public ViewModelFactory(FlowController requestKit, int kind) {
    this.kind = kind;
    Intrinsics.checkNotNullParameter(requestKit, "requestKit");
    this.requestKit = requestKit;
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass) {
    switch (this.kind) {
      case 0:
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // This cast is unchecked, so asking kind 0 for a different class fails with
        // ClassCastException at the caller's assignment, not here.
        return (T) new VerificationViewModel(this.requestKit);
      default:
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        return (T) new PhoneViewModel(this.requestKit);
    }
  }

  @Override
  public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
    // The extras overload hands this factory, the class and the extras to r0_2.a.
    return (T) r0_2.a(this, modelClass, extras);
  }
}
