/*
 * Returns the fragment it was built with as the owner whose view model store is used;
 * OwnerViewModelStoreProvider calls it each time it needs the store.
 */
package com.obtafen.mati_sdk.ui.doc_hint;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentOwnerProvider extends Lambda implements Function0 {
    public final Fragment $this_viewModels;

    public FragmentOwnerProvider(Fragment fragment) {
        super(0);
        this.$this_viewModels = fragment;
    }

    @Override
    public final Fragment invoke() {
        return this.$this_viewModels;
    }
}
