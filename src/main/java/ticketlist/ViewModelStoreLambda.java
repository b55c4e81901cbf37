/*
 * Supplies the ViewModelStore for the tickets view model. Each time it runs, it calls the owner
 * producer and reads that owner's store; with OwnerLambda, the owner is the host activity. The
 * owner must implement ViewModelStoreOwner or the cast fails, and the store is passed to i_2.e
 * before being returned.
 */
package ticketlist;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import ll.i_2;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreLambda extends Lambda implements kotlin.jvm.functions.Function0 {
    public final kotlin.jvm.functions.Function0 ownerProducer;

    public ViewModelStoreLambda(OwnerLambda ownerLambda) {
        super(0);
        ownerProducer = ownerLambda;
    }

    @Override
    public final Object invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) ownerProducer.invoke()).getViewModelStore();
        i_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
