/*
 * z returns the hosting activity's ViewModelStore, not one owned by the fragment itself, so view
 * models kept there live as long as that activity does.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ll.j_2;

public final class FragmentStoreProvider extends j_2 implements kl.a_2 {
	public final Fragment $this_activityViewModels;

	public FragmentStoreProvider(Fragment fragment) {
		super(0);
		this.$this_activityViewModels = fragment;
	}

	@Override
	public final Object z() {
		ViewModelStore store = this.$this_activityViewModels.requireActivity().getViewModelStore();
		return store;
	}
}
