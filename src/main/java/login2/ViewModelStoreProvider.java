/*
 * Turns the owner producer into a store producer. Each call asks LoginFragmentProvider for the
 * owner and returns that owner's ViewModelStore, failing with an exception if it is null.
 */
package login2;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provider lambda (invoke) que retorna el ViewModelStore del fragment.
 */
public final class ViewModelStoreProvider
  extends Lambda
  implements Function0
{
  public final Function0 $ownerProducer;

  public ViewModelStoreProvider(LoginFragmentProvider fragmentProvider)
  {
    super(0);
    $ownerProducer = fragmentProvider;
  }

  @Override
  public final Object invoke()
  {
    // The produced owner must be a ViewModelStoreOwner; a Fragment is one, so the cast holds for
    // the LoginFragment passed in.
    ViewModelStore $this$viewModels_u24lambda_u240 = ((ViewModelStoreOwner) $ownerProducer.invoke()).getViewModelStore();
    Intrinsics.checkNotNullExpressionValue($this$viewModels_u24lambda_u240,
      "ownerProducer().viewModelStore");
    return $this$viewModels_u24lambda_u240;
  }
}
