/*
 * Each call to z returns the ViewModelStore of the activity that hosts the stored fragment;
 * requireActivity throws if that fragment is not attached.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;

import ll.j_2;

public final class ActivityStoreProvider extends j_2 implements kl.a_2 {
	public final Fragment $this_activityViewModels;

	public ActivityStoreProvider(Fragment fragment) {
		super(0);
		this.$this_activityViewModels = fragment;
	}

	@Override
	public final Object z() {
		ViewModelStore store = this.$this_activityViewModels.requireActivity().getViewModelStore();
		return store;
	}
}
