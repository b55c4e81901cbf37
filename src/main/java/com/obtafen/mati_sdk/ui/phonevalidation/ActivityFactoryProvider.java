package com.obtafen.mati_sdk.ui.phonevalidation;

import androidx.fragment.app.Fragment;

import ll.j_2;

/**
 * Supplies the activity's default ViewModel factory. This must only be called while the fragment
 * is attached.
 */
public final class ActivityFactoryProvider extends j_2 implements kl.a_2 {
	public final Fragment $this_activityViewModels;

	public ActivityFactoryProvider(Fragment fragment) {
		super(0);
		this.$this_activityViewModels = fragment;
	}

	@Override
	public final Object z() {
		return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
	}
}
