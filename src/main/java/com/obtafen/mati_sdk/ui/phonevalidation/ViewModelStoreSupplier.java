/*
 * Supplies the host activity's ViewModelStore to the fragment's view model lazy, so the model is
 * kept by the activity rather than the fragment. requireActivity throws if the fragment is not
 * attached when invoked.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreSupplier extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public final Fragment $this_legacyActivityViewModels;

    public ViewModelStoreSupplier(Fragment fragment) {
        super(0);
        this.$this_legacyActivityViewModels = fragment;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore store = this.$this_legacyActivityViewModels.requireActivity().getViewModelStore();
        return store;
    }
}
