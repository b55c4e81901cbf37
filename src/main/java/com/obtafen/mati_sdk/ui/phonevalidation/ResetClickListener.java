/*
 * Calls SmsInputFragment.resetCodeInput on click, clearing and re-enabling the pass code; the
 * fragment attaches it to the pass code view on error.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import android.view.View;

public final class ResetClickListener implements android.view.View.OnClickListener {
	public final SmsInputFragment observer;

	public ResetClickListener(SmsInputFragment observer) {
		this.observer = observer;
	}

	@Override
	public final void onClick(View it) {
		SmsInputFragment.resetCodeInput(observer);
	}
}
