package ticketlist;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.u0_2;

import ll.i_2;
import ll.j_2;

public final class ViewModelStoreLambda extends j_2 implements kl.a_2 {
    public final kl.a_2 ownerProducer;

    public ViewModelStoreLambda(OwnerLambda ownerLambda) {
        super(0);
        ownerProducer = ownerLambda;
    }

    /**
     * The owner is cast to u0_2, so the object that OwnerLambda returns must implement it.
     */
    @Override
    public final Object z() {
        t0_2 viewModelStore = ((u0_2) ownerProducer.z()).k();
        i_2.e(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
