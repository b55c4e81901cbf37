/*
 * Returns the fragment it was built with; LoginFragment passes it to ViewModelStoreProvider so the
 * ViewModel is scoped to that fragment's store.
 */
package login2;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provider lambda para el fragment
 */
public final class LoginFragmentProvider
  extends Lambda
  implements Function0
{
  public final Fragment $this_viewModels;

  public LoginFragmentProvider(Fragment fragment)
  {
    super(0);
    $this_viewModels = fragment;
  }

  @Override
  public final Object invoke()
  {
    return $this_viewModels;
  }
}
