/*
 * Screen where the user types the SMS code sent to a phone number. The phone digits and country
 * come from the fragment arguments and feed PhoneViewModelFactory, which builds the SmsViewModel.
 * A PhoneViewModel, built by the activity's default factory, supplies the resend timer and the
 * attempt count. In onViewCreated the fragment observes the SMS state and redraws the pass code
 * view, progress bar, error text, resend controls and formatted-number subtitle. A complete
 * four-character code moves the state to Verifying and starts a VerifyCoroutine, and the primary
 * action either goes back for a new code or opens the attempts-exhausted screen.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import al.i_2;
import al.m_2;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import base.BaseFragment;

import com.obtafen.mati_sdk.widgets.PassCodeView;
import com.solvevex.macropay.R;

import app.verification.Country;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import app.phone.PhoneViewModel;
import app.phone.PhoneViewModelFactory;
import app.phone.SmsViewModel;
import app.phone.VerifyCoroutine;

import app.flow.FlowController;

import kotlinx.coroutines.Dispatchers;

public final class SmsInputFragment extends BaseFragment {
	/**
	 * These view fields are filled by suppliers that call requireView, so reading them before the
	 * fragment's view exists throws IllegalStateException.
	 */
	public final i_2 passCodeViewLazy;
	public final i_2 progressBarLazy;
	public final i_2 errorTextLazy;
	/**
	 * These values are backed by the arguments: the phone digits default to an empty string, and
	 * requireArguments throws if the fragment has no arguments at all.
	 */
	public final i_2 phoneDigitsLazy;
	public final i_2 countryLazy;
	public final String analyticsName = "phoneInput";
	/**
	 * smsViewModel is built from the request kit, phone digits and country; resendViewModel holds
	 * the PhoneViewModel that provides the timer and the attempt count.
	 */
	public final ViewModelLazy smsViewModel;
	public final ViewModelLazy resendViewModel;

	public SmsInputFragment() {
		super(R.layout.fragment_sms_input);
		final class PhoneDigitsSupplier extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {

			public PhoneDigitsSupplier() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return SmsInputFragment.this.requireArguments().getString("ARG_PHONE_DIGITS", "");
			}
		}

		Function0 phoneDigitsSupplier = new PhoneDigitsSupplier();
		phoneDigitsLazy = new i_2<>(phoneDigitsSupplier);
		final class CountrySupplier extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {

			public CountrySupplier() {
				super(0);
			}

			@Override
			public final Object invoke() {
				Parcelable countryParcel = SmsInputFragment.this.requireArguments().getParcelable("ARG_COUNTRY");
				ll.i_2.c(countryParcel);
				return (Country) countryParcel;
			}
		}

		Function0 countrySupplier = new CountrySupplier();
		countryLazy = new i_2<>(countrySupplier);
		final class PassCodeViewSupplier extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {

			public PassCodeViewSupplier() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return (PassCodeView) SmsInputFragment.this.requireView().findViewById(R.id.pass_code);
			}
		}

		Function0 passCodeViewSupplier = new PassCodeViewSupplier();
		passCodeViewLazy = new i_2<>(passCodeViewSupplier);
		final class ProgressBarSupplier extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {

			public ProgressBarSupplier() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return (ProgressBar) SmsInputFragment.this.requireView().findViewById(R.id.progressBar);
			}
		}

		Function0 progressBarSupplier = new ProgressBarSupplier();
		progressBarLazy = new i_2<>(progressBarSupplier);
		final class ErrorTextSupplier extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {

			public ErrorTextSupplier() {
				super(0);
			}

			@Override
			public final Object invoke() {
				return (TextView) SmsInputFragment.this.requireView().findViewById(R.id.errorTxt);
			}
		}

		Function0 errorTextSupplier = new ErrorTextSupplier();
		errorTextLazy = new i_2<>(errorTextSupplier);
		final class RequestKitSupplier extends kotlin.jvm.internal.Lambda<Object> implements Function0<Object> {
			public RequestKitSupplier() {
				super(0);
			}

			@Override
			public final Object invoke() {
				// Invoked when an SmsViewModel has to be created, and it reads both argument
				// lazies, so the arguments must already be set at that point.
				FlowController requestKit = SmsInputFragment.this.getStore().getRequestKit();
				String phoneDigits = (String) SmsInputFragment.this.phoneDigitsLazy.getValue();
				Country country = (Country) SmsInputFragment.this.countryLazy.getValue();
				return new PhoneViewModelFactory(requestKit, phoneDigits, country);
			}
		}

		Function0 requestKitSupplier = new RequestKitSupplier();
		smsViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(SmsViewModel.class),
				new ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(),
				requestKitSupplier);
		// PhoneViewModel comes from the hosting activity's default factory through
		// ActivityFactoryProvider rather than from PhoneViewModelFactory.
		resendViewModel = (ViewModelLazy) androidx.fragment.app.FragmentViewModelLazyKt.createViewModelLazy(
				this,
				Reflection.getOrCreateKotlinClass(PhoneViewModel.class),
				new ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(),
				new ActivityFactoryProvider(this));
	}

	public final PassCodeView getPassCodeView() {
		return (PassCodeView) passCodeViewLazy.getValue();
	}

	@Override
	public final String getScreenName() {
		return analyticsName;
	}

	/**
	 * Returns the pass code view to its editable starting look: an empty code, no click listener,
	 * enabled, clickable, and R.color.matiViewElement passed to applyPaddingDp. It is used for the
	 * Initial state and by ResetClickListener after an error.
	 */
	public static final void resetCodeInput(SmsInputFragment fragment) {
		fragment.getPassCodeView().setEnteredCode("");
		fragment.getPassCodeView().setOnClickListener(null);
		fragment.getPassCodeView().setEnabled(true);
		fragment.getPassCodeView().setClickable(true);
		fragment.getPassCodeView().applyPaddingDp(R.color.matiViewElement);
	}

	@Override
	@SuppressLint({"SetTextI18n"})
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Initial is posted only on a fresh creation, so a restored view does not overwrite
		// whatever state the view model already holds.
		if (savedInstanceState == null) {
			((SmsViewModel) this.smsViewModel.getValue()).stateLiveData.postValue(SmsViewModel.SmsState.Initial.instance);
		}

		((SmsViewModel) this.smsViewModel.getValue()).stateMediator.observe(this.getViewLifecycleOwner(), new Observer() {
			@Override
			public final void onChanged(Object t) {
				// A null state is handled like Initial: the progress bar is hidden (4) and the
				// pass code is reset.
				if (t == null || t instanceof SmsViewModel.SmsState.Initial) {
					((ProgressBar) SmsInputFragment.this.progressBarLazy.getValue()).setVisibility(4);
					SmsInputFragment.resetCodeInput(SmsInputFragment.this);
				} else if (ll.i_2.a(t, SmsViewModel.SmsState.Verifying.instance)) {
					// While verifying, input is locked and the progress bar is shown (0), so the
					// code cannot be edited during the request.
					SmsInputFragment.this.getPassCodeView().setEnabled(false);
					SmsInputFragment.this.getPassCodeView().setEnabled(false);
					SmsInputFragment.this.getPassCodeView().setClickable(false);
					SmsInputFragment.this.getPassCodeView().applyPaddingDp(R.color.matiViewElement);
					((ProgressBar) SmsInputFragment.this.progressBarLazy.getValue()).setVisibility(0);
				} else if (t instanceof SmsViewModel.SmsState.Error) {
					((ProgressBar) SmsInputFragment.this.progressBarLazy.getValue()).setVisibility(4);
					// On error the code is drawn red but stays tappable, and a tap runs
					// resetCodeInput so the user can type the code again.
					SmsInputFragment.this.getPassCodeView().applyPaddingDp(R.color.matiColorRed);
					SmsInputFragment.this.getPassCodeView().setEnabled(true);
					SmsInputFragment.this.getPassCodeView().setClickable(true);
					SmsInputFragment.this.getPassCodeView().setOnClickListener(new ResetClickListener(SmsInputFragment.this));
					((TextView) SmsInputFragment.this.errorTextLazy.getValue()).setVisibility(0);
					SmsViewModel.SmsState.Error s = (SmsViewModel.SmsState.Error) t;
					// The resend controls follow the same two branches as ResendTimerObserver,
					// using the error's timeBeforeNextTry as the timer text.
					if (!ll.i_2.a(s.timeBeforeNextTry, "")) {
						m_2.S(R.id.action_primary, SmsInputFragment.this).setVisibility(4);
						m_2.S(R.id.resendTimerTxt, SmsInputFragment.this).setVisibility(0);
						((TextView) m_2.S(R.id.resendTimerTxt, SmsInputFragment.this)).setText(SmsInputFragment.this.getString(R.string.label_sms_check_resend) + ' ' + s.timeBeforeNextTry);
					} else {
						m_2.S(R.id.action_primary, SmsInputFragment.this).setVisibility(0);
						m_2.S(R.id.resendTimerTxt, SmsInputFragment.this).setVisibility(4);
					}

					TextView errorText = (TextView) SmsInputFragment.this.errorTextLazy.getValue();
					errorText.setVisibility(0);
					// errorId is a string resource id and is resolved to text here.
					errorText.setText(SmsInputFragment.this.getString(s.errorId));
				} else if (t instanceof SmsViewModel.SmsState.Verified) {
					// Verified hands control to the navigator, though the subtitle below is still
					// rebuilt for this state.
					SmsInputFragment.this.getNavigator().advance();
				} else if (t instanceof SmsViewModel.SmsState.Sent) {
					((ProgressBar) SmsInputFragment.this.progressBarLazy.getValue()).setVisibility(4);
					// Sent locks the red pass code and shows the primary action together with the
					// exhausted-attempts message, leaving that action as the way forward.
					SmsInputFragment.this.getPassCodeView().applyPaddingDp(R.color.matiColorRed);
					SmsInputFragment.this.getPassCodeView().setEnabled(false);
					SmsInputFragment.this.getPassCodeView().setClickable(false);
					m_2.S(R.id.action_primary, SmsInputFragment.this).setVisibility(0);
					m_2.S(R.id.resendTimerTxt, SmsInputFragment.this).setVisibility(4);
					TextView errorText = (TextView) SmsInputFragment.this.errorTextLazy.getValue();
					errorText.setVisibility(0);
					errorText.setText(R.string.error_attempts_to_enter_code_have_been_exhausted);
				}

				// Runs after every state, rebuilding the subtitle as the sent label, a space and
				// the formatted number.
				TextView subtitleText = (TextView) m_2.S(R.id.subtitleTxt, SmsInputFragment.this);
				StringBuilder subtitle = (new StringBuilder()).append(SmsInputFragment.this.getString(R.string.label_sms_check_sent)).append(' ');

				Country country = (Country) SmsInputFragment.this.countryLazy.getValue();
				StringBuilder number = (new StringBuilder()).append('+').append(country.dialingCode);
				String phoneDigits = (String) SmsInputFragment.this.phoneDigitsLazy.getValue();
				StringBuilder digits = new StringBuilder();

				String formattedNumber;
				try {
					char[] phoneChars = phoneDigits.toCharArray();
					int length = phoneChars.length;

					// Only digit characters are kept, so spaces, dashes and other separators in
					// the stored phone digits are dropped.
					for (int index = 0; index < length; ++index) {
						char digit = phoneChars[index];
						if (Character.isDigit(digit)) {
							digits.append(digit);
						}
					}

					// Example: dialing code 52 and phone digits "55 1234-5678" give
					// "+525512345678", which is then formatted according to country.code.
					formattedNumber = PhoneNumberUtils.formatNumber(number.append(digits.toString()).toString(), country.code);
					ll.i_2.e(formattedNumber, "PhoneNumberUtils.formatN\u2026ountry.code\n            )");
				} catch (Exception formatError) {
					// Formatting failed: show the raw dialing code and digits instead
					number = e2.q_2.j('+').append(country.dialingCode);
					digits = new StringBuilder();

					char[] phoneChars = phoneDigits.toCharArray();
					int length = phoneChars.length;

					for (int index = 0; index < length; ++index) {
						char digit = phoneChars[index];
						if (Character.isDigit(digit)) {
							digits.append(digit);
						}
					}

					formattedNumber = number.append(digits.toString()).toString();
				}
				subtitleText.setText(subtitle.append(formattedNumber).toString());
			}
		});

		// The resend timer is observed separately from the SMS state, through ResendTimerObserver,
		// and it is bound to the view lifecycle as well.
		PhoneViewModel phoneViewModel = (PhoneViewModel) resendViewModel.getValue();
		phoneViewModel.timeRemainLiveData.observe(this.getViewLifecycleOwner(), new ResendTimerObserver<>(this));

		this.getPassCodeView().setOnChangeListener(new PassCodeView.OnChangeListener() {
			@Override
			public final void onCodeChanged(String code, boolean isComplete) {
				((TextView) SmsInputFragment.this.errorTextLazy.getValue()).setVisibility(4);
				// Any edit hides the error text first, but only a complete code is acted on.
				if (isComplete) {
					m_2.l0(SmsInputFragment.this.getPassCodeView());

					SmsViewModel smsViewModel = (SmsViewModel) SmsInputFragment.this.smsViewModel.getValue();
					// Verification starts only for a four-character code; for example, a complete
					// six-character code does nothing here.
					if (code.length() == 4) {
						SmsViewModel.SmsState.Verifying verifying = SmsViewModel.SmsState.Verifying.instance;
						// Posting Verifying is guarded by a check against the current state value,
						// and the VerifyCoroutine for this code is then passed to ag.d_2.y0 with
						// the main dispatcher.
						if (!ll.i_2.a(verifying, (SmsViewModel.SmsState) smsViewModel.stateLiveData.getValue())) {
							smsViewModel.stateLiveData.postValue(verifying);
						}

						ag.d_2.y0(m_2.i0(smsViewModel), Dispatchers.getMain(), 0, new VerifyCoroutine(smsViewModel, code, null), 2);
					}
				}
			}
		});

		m_2.S(R.id.action_primary, this).setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View it) {
				// Allow a new code request only while fewer than three attempts were made
				if (((PhoneViewModel) SmsInputFragment.this.resendViewModel.getValue()).attemptCount < 3) {
					SmsInputFragment.this.getNavigator().goBack();
				} else {
					SmsInputFragment.this.getNavigator().navigate(AttemptsExhaustedFragment.Directions.toAttemptExhausted());
				}
			}
		});
	}
}
