/*
 * Looks up a view model store through an owner supplier: each invoke calls the supplier, casts its
 * result to ViewModelStoreOwner and returns that owner's store, so the owner is resolved only when
 * the store is needed.
 */
package com.obtafen.mati_sdk.ui.doc_hint;

import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStoreProvider extends Lambda implements Function0 {
    public final Function0 $ownerProducer$inlined;

    public OwnerViewModelStoreProvider(FragmentOwnerProvider ownerProducer) {
        super(0);
        this.$ownerProducer$inlined = ownerProducer;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.$ownerProducer$inlined.invoke()).getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
        return viewModelStore;
    }
}
