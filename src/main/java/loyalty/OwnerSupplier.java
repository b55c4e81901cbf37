/*
 * Supplies the hosting activity as the ViewModelStoreOwner for LoyaltyFragment's lazy view model;
 * invoke calls requireActivity, so it throws if the fragment has no activity yet.
 */
package loyalty;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerSupplier
    extends Lambda<ViewModelStoreOwner>
    implements Function0<ViewModelStoreOwner> {
  @NonNull
  public final LoyaltyFragment fragment;

  public OwnerSupplier(@NonNull LoyaltyFragment fragment) {
    super(0);
    this.fragment = fragment;
  }

  @NonNull
  @Override
  public ViewModelStoreOwner invoke() {
    return fragment.requireActivity();
  }
}
