/*
 * On each invoke, asks the wrapped supplier for an owner and returns that owner's ViewModelStore,
 * which for LoyaltyFragment is the activity's store.
 */
package loyalty;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier
    extends Lambda<ViewModelStore>
    implements Function0<ViewModelStore> {
  @NonNull
  public final Function0<ViewModelStoreOwner> ownerProducer;

  public ViewModelStoreSupplier(@NonNull OwnerSupplier ownerProducer) {
    super(0);
    this.ownerProducer = ownerProducer;
  }

  @NonNull
  @Override
  public ViewModelStore invoke() {
    return ownerProducer.invoke().getViewModelStore();
  }
}
