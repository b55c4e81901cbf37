/*
 * Keeps the state of a verification request as a MutableStateFlow of VerifyState, built from
 * Loading.INSTANCE in the constructor. There are four cases: three data-less singletons and
 * Failure, which carries an ApiError. The FlowController passed to the constructor is wrapped in a
 * RequestHolder and kept as repository.
 */
package app.lanrera;

import androidx.lifecycle.ViewModel;

import app.flow.FlowController;
import app.api.ApiError;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class VerificationViewModel extends ViewModel {
  public final RequestHolder repository;

  /**
   * The singleton states compare by identity, while Failure compares by its error. Because a
   * StateFlow skips values equal to the current one, setting an equal Failure again emits nothing.
   */
  public final MutableStateFlow<VerifyState> state;

  public abstract static class VerifyState {

    public static final class Loading extends VerificationViewModel.VerifyState {
      public static final Loading INSTANCE = new Loading();
    }

    public static final class Idle extends VerificationViewModel.VerifyState {
      public static final Idle INSTANCE = new Idle();
    }

    public static final class Done extends VerificationViewModel.VerifyState {
      public static final Done INSTANCE = new Done();
    }

    /**
     * This is the only state that carries data, and its equals, hashCode and toString all depend
     * on error.
     */
    public static final class Failure extends VerificationViewModel.VerifyState {
      public final ApiError error;

      public Failure(ApiError error) {
        // error is required to be non-null when a Failure is built.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
      }

      @Override
      public final String toString() {
        StringBuilder sb = android.support.v4.media.c_2.o("Error(error=");
        sb.append(this.error);
        sb.append(")");
        return sb.toString();
      }

      @Override
      public final boolean equals(Object o) {
        // The same instance is equal at once. Otherwise only another Failure whose error is equal
        // matches.
        if (this != o) {
          if (((o instanceof Failure))) {
            Failure failure = (Failure) o;
            if (Intrinsics.areEqual(this.error, failure.error)) {
              return true;
            }
          }
          return false;
        }
        return true;
      }

      @Override
      public final int hashCode() {
        ApiError error = this.error;
        if (error != null) {
          return error.hashCode();
        }
        return 0;
      }
    }
  }

  public VerificationViewModel(FlowController requestKit) {
    Intrinsics.checkNotNullParameter(requestKit, "requestKit");
    this.repository = new RequestHolder(requestKit);
    this.state = androidx.emoji2.text.b_2.f(VerifyState.Loading.INSTANCE);
  }
}
