/*
 * Returns the fragment it was built with each time it is invoked; DocumentUploadFragment passes it
 * to ViewModelStoreProvider as the store owner.
 */
package com.obtafen.mati_sdk.ui.document;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public OwnerProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
