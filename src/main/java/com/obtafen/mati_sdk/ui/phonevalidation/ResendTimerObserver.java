/*
 * Keeps the resend controls of SmsInputFragment in step with each timer string that the observed
 * data emits.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import al.m_2;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.solvevex.macropay.R;

public final class ResendTimerObserver<T> implements Observer {
	public final SmsInputFragment observer;

	public ResendTimerObserver(SmsInputFragment observer) {
		this.observer = observer;
	}

	@Override
	public final void onChanged(Object t) {

		String timer = (String) t;
		// The first branch makes the primary action invisible (4) and shows the label as the
		// resend text, a space and the timer; the else branch shows the action (0) and hides the
		// label.
		if (!ll.i_2.a(timer, "")) {
			m_2.S(R.id.action_primary, observer).setVisibility(4);
			m_2.S(R.id.resendTimerTxt, observer).setVisibility(0);
			((TextView) m_2.S(R.id.resendTimerTxt, observer)).setText(observer.getString(R.string.label_sms_check_resend) + ' ' + timer);
		} else {
			m_2.S(R.id.action_primary, observer).setVisibility(0);
			m_2.S(R.id.resendTimerTxt, observer).setVisibility(4);
		}
	}
}
