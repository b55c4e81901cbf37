/*
 * Supplies, on demand, the default ViewModelProvider.Factory of the activity that hosts the given
 * fragment; SmsInputFragment uses it to build its PhoneViewModel. requireActivity throws if the
 * fragment is not attached.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Lambda;

public final class ActivityFactoryProvider extends Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
	public final Fragment $this_activityViewModels;

	public ActivityFactoryProvider(Fragment fragment) {
		super(0);
		this.$this_activityViewModels = fragment;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		return this.$this_activityViewModels.requireActivity().getDefaultViewModelProviderFactory();
	}
}
