/*
 * Shows the phone-number step of a verification flow and drives it from one view model's state.
 * The view model lives in the host activity's ViewModelStore, so it outlives this fragment's view.
 * onViewCreated wires the skip label, country picker and digit field, then observes the view
 * model's state mediator. Each state branch resets the shared views (buttons, progress, error
 * text, field colours) and either redraws the form or navigates away. Typed digits flow back to
 * the view model through a text watcher, and a first country is chosen only when no state is in
 * progress yet.
 */
package com.obtafen.mati_sdk.ui.phonevalidation;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import base.BaseFragment;

import com.obtafen.mati_sdk.ui.media.MediaErrorFragment;
import com.solvevex.macropay.R;

import compat.ContextHelper;

import defaults.Lazy;
import defaults.MathUtils;

import app.lanrera.ViewModelFactory;

import kotlin.jvm.functions.Function0;

import helpers.FragmentNavigator;

import ui.phone.PhoneInputActionListener;
import ui.phone.PhoneInputButtonListener;
import ui.phone.SendCodeLambda;

import kotlin.collections.CollectionsKt;

import app.kyc.nav.KycNavigator;
import app.kyc.nav.NavAction;

import app.phone.PhoneViewModel;

import app.document.CountryRegistry;

import app.flow.FlowController;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import common.CanadianProvince;

import app.verification.Country;
import app.verification.ErrorCode;

import views.ViewBindings;

import androidx.fragment.app.FragmentViewModelLazyKt;

import java.util.Iterator;

public final class PhoneInputFragment extends BaseFragment {
    public static final int DEFAULT_ZERO = 0;
    /**
     * Returned by getScreenName.
     */
    public final String screenName = "phoneInput";
    /**
     * Read lazily from the arguments, so it needs them attached. requireArguments throws if there
     * are none, and a missing ARG_OPTIONAL key gives false.
     */
    public final Lazy isOptional = new Lazy(new Function0<Boolean>() {
        @Override
        public final Boolean invoke() {
            return Boolean.valueOf(PhoneInputFragment.this.requireArguments().getBoolean("ARG_OPTIONAL"));
        }
    });
    /**
     * Assigned in onViewCreated; updateSkipVisibility and the Idle branch use it, so they must run
     * only after that.
     */
    public TextView skipTextView;
    public final ViewModelLazy viewModel;

    public PhoneInputFragment() {
        super(R.layout.fragment_phone_input);
        // Builds the factory from the provider's request manager each time the lazy needs one, so
        // getProvider must be usable at first view model access.
        Function0<ViewModelFactory> function0 = new Function0<ViewModelFactory>() {
            @Override
            public final ViewModelFactory invoke() {
                FlowController requestManager = PhoneInputFragment.this.getProvider().getRequestManager();
                return new ViewModelFactory(requestManager, 1);
            }
        };
        // The lazy pairs the activity's ViewModelStore (from ViewModelStoreSupplier) with the
        // activity's default creation extras, and uses the factory above to create the model on
        // first use.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PhoneViewModel.class), new ViewModelStoreSupplier(this), () -> requireActivity().getDefaultViewModelCreationExtras(), function0);
    }

    /**
     * The first call creates or fetches the model and so needs an attached activity; later calls
     * return the same instance.
     */
    public final PhoneViewModel getViewModel() {
        return (PhoneViewModel) this.viewModel.getValue();
    }

    /**
     * Uses GONE rather than INVISIBLE when the step is required, so the label takes no layout
     * space.
     */
    public static final void updateSkipVisibility(PhoneInputFragment this$0) {
        TextView textView = this$0.skipTextView;
        textView.setVisibility(((Boolean) this$0.isOptional.getValue()).booleanValue() ? 0 : 8);
    }

    @Override
    public final String getScreenName() {
        return this.screenName;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The skip label is captured before the observer is added, because several state branches
        // change its visibility.
        View findViewById = view.findViewById(R.id.skip_tv);
        TextView textView = (TextView) findViewById;
        this.skipTextView = textView;
        ViewBindings.setClickListener(textView, new SendCodeLambda(this));
        // Tied to the view lifecycle owner, so updates stop once the view is destroyed and start
        // again when a new view observes.
        getViewModel().stateMediator.observe(getViewLifecycleOwner(), new PhoneFieldsSetup() {
            @Override
            public final void onChanged(Object t) {
                PhoneViewModel.PhoneState phoneState = (PhoneViewModel.PhoneState) t;
                // This branch is the editable form: the primary button is shown and enabled, and
                // the error, progress and red styling from the Error branch are reset.
                if (phoneState instanceof PhoneViewModel.PhoneState.PhoneInput) {
                    PhoneInputFragment.updateSkipVisibility(PhoneInputFragment.this);
                    View primaryButton = MathUtils.findView(R.id.action_primary, PhoneInputFragment.this);
                    primaryButton.setVisibility(0);
                    primaryButton.setEnabled(true);
                    // A new listener is set on every PhoneInput state, replacing the previous one.
                    primaryButton.setOnClickListener(new PhoneInputButtonListener(this));
                    MathUtils.findView(R.id.phoneEditContainer, PhoneInputFragment.this).setBackgroundResource(R.drawable.bg_new_secondary_button);
                    // Both phone text views return to the secondary text colour, undoing the red
                    // set in the Error branch.
                    Iterator it = ViewBindings.listOf(Integer.valueOf((int) R.id.phoneEdit), Integer.valueOf((int) R.id.phoneCodeTxt)).iterator();
                    while (it.hasNext()) {
                        ((TextView) MathUtils.findView(((Number) it.next()).intValue(), PhoneInputFragment.this)).setTextColor(ContextHelper.getColor(PhoneInputFragment.this.requireContext(), R.color.matiSecondaryText));
                    }
                    ((TextView) MathUtils.findView(R.id.errorTxt, PhoneInputFragment.this)).setVisibility(4);
                    MathUtils.findView(R.id.primaryProgress, PhoneInputFragment.this).setVisibility(4);
                    MathUtils.findView(R.id.errorTxt, PhoneInputFragment.this).setVisibility(4);
                    ((TextView) MathUtils.findView(R.id.phoneCodeTxt, PhoneInputFragment.this)).setText(CanadianProvince.builderOf('+').append(((PhoneViewModel.PhoneState.PhoneInput) phoneState).country.dialingCode).append(' ').toString());
                    EditText editText = (EditText) MathUtils.findView(R.id.phoneEdit, PhoneInputFragment.this);
                    // setText also fires the text watcher added below, which passes these same
                    // digits back to onPhoneDigitsChanged.
                    editText.setText(((PhoneViewModel.PhoneState.PhoneInput) phoneState).phoneDigits);
                    // Puts the cursor after the last digit; for "5551234" the selection is 7.
                    editText.setSelection(((PhoneViewModel.PhoneState.PhoneInput) phoneState).phoneDigits.length());
                    ((TextView) MathUtils.findView(R.id.countryCodeTxt, PhoneInputFragment.this)).setText(FragmentNavigator.toFlag(((PhoneViewModel.PhoneState.PhoneInput) phoneState).country.code) + ' ' + ((PhoneViewModel.PhoneState.PhoneInput) phoneState).country.code);
                } else if (phoneState instanceof PhoneViewModel.PhoneState.Resend) {
                    PhoneInputFragment.updateSkipVisibility(PhoneInputFragment.this);
                    // While resending, the primary button is hidden but the field keeps the last
                    // digits and country.
                    MathUtils.findView(R.id.action_primary, PhoneInputFragment.this).setVisibility(4);
                    ((TextView) MathUtils.findView(R.id.errorTxt, PhoneInputFragment.this)).setVisibility(4);
                    MathUtils.findView(R.id.primaryProgress, PhoneInputFragment.this).setVisibility(4);
                    MathUtils.findView(R.id.errorTxt, PhoneInputFragment.this).setVisibility(4);
                    // A non-empty timeRemain shows the countdown and hides the resend button. An
                    // empty one shows the resend button and hides the countdown.
                    if (!Intrinsics.areEqual(((PhoneViewModel.PhoneState.Resend) phoneState).timeRemain, "")) {
                        MathUtils.findView(R.id.action_secondary, PhoneInputFragment.this).setVisibility(4);
                        TextView textView2 = (TextView) MathUtils.findView(R.id.resendTimerTxt, PhoneInputFragment.this);
                        textView2.setVisibility(0);
                        // The countdown reads as the resend label, a space, then timeRemain.
                        textView2.setText(PhoneInputFragment.this.requireContext().getString(R.string.label_sms_check_resend) + ' ' + ((PhoneViewModel.PhoneState.Resend) phoneState).timeRemain);
                    } else {
                        View secondaryButton = MathUtils.findView(R.id.action_secondary, PhoneInputFragment.this);
                        secondaryButton.setVisibility(0);
                        // The resend button gets a new PhoneInputActionListener bound to this
                        // observer.
                        secondaryButton.setOnClickListener(new PhoneInputActionListener(this));
                        MathUtils.findView(R.id.resendTimerTxt, PhoneInputFragment.this).setVisibility(4);
                    }
                    MathUtils.findView(R.id.phoneEditContainer, PhoneInputFragment.this).setBackgroundResource(R.drawable.bg_new_secondary_button);
                    Iterator it2 = ViewBindings.listOf(Integer.valueOf((int) R.id.phoneEdit), Integer.valueOf((int) R.id.phoneCodeTxt)).iterator();
                    while (it2.hasNext()) {
                        ((TextView) MathUtils.findView(((Number) it2.next()).intValue(), PhoneInputFragment.this)).setTextColor(ContextHelper.getColor(PhoneInputFragment.this.requireContext(), R.color.matiSecondaryText));
                    }
                    ((TextView) MathUtils.findView(R.id.phoneCodeTxt, PhoneInputFragment.this)).setText(CanadianProvince.builderOf('+').append(((PhoneViewModel.PhoneState.Resend) phoneState).country.dialingCode).append(' ').toString());
                    EditText editText2 = (EditText) MathUtils.findView(R.id.phoneEdit, PhoneInputFragment.this);
                    editText2.setText(((PhoneViewModel.PhoneState.Resend) phoneState).phoneDigits);
                    editText2.setSelection(((PhoneViewModel.PhoneState.Resend) phoneState).phoneDigits.length());
                    ((TextView) MathUtils.findView(R.id.countryCodeTxt, PhoneInputFragment.this)).setText(FragmentNavigator.toFlag(((PhoneViewModel.PhoneState.Resend) phoneState).country.code) + ' ' + ((PhoneViewModel.PhoneState.Resend) phoneState).country.code);
                } else if (phoneState instanceof PhoneViewModel.PhoneState.Idle) {
                    // While waiting, only the progress indicator shows. Every action, including
                    // skip (set INVISIBLE directly), is hidden so nothing can be pressed twice.
                    MathUtils.findView(R.id.primaryProgress, PhoneInputFragment.this).setVisibility(0);
                    MathUtils.findView(R.id.action_primary, PhoneInputFragment.this).setVisibility(4);
                    MathUtils.findView(R.id.action_secondary, PhoneInputFragment.this).setVisibility(4);
                    MathUtils.findView(R.id.errorTxt, PhoneInputFragment.this).setVisibility(4);
                    MathUtils.findView(R.id.resendTimerTxt, PhoneInputFragment.this).setVisibility(4);
                    TextView textView3 = PhoneInputFragment.this.skipTextView;
                    textView3.setVisibility(4);
                } else if (phoneState instanceof PhoneViewModel.PhoneState.Error) {
                    PhoneInputFragment.updateSkipVisibility(PhoneInputFragment.this);
                    MathUtils.findView(R.id.primaryProgress, PhoneInputFragment.this).setVisibility(4);
                    MathUtils.findView(R.id.action_primary, PhoneInputFragment.this).setVisibility(0);
                    // The red background and red text colours mark the field invalid until a later
                    // PhoneInput or Resend state resets them.
                    MathUtils.findView(R.id.phoneEditContainer, PhoneInputFragment.this).setBackgroundResource(R.drawable.bg_red_stroke_rounded_corners);
                    Iterator it3 = ViewBindings.listOf(Integer.valueOf((int) R.id.phoneEdit), Integer.valueOf((int) R.id.phoneCodeTxt)).iterator();
                    while (it3.hasNext()) {
                        ((TextView) MathUtils.findView(((Number) it3.next()).intValue(), PhoneInputFragment.this)).setTextColor(ContextHelper.getColor(PhoneInputFragment.this.requireContext(), R.color.matiColorRed));
                    }
                    // The primary button stays visible but disabled, so the user must change focus
                    // or digits before retrying.
                    MathUtils.findView(R.id.action_primary, PhoneInputFragment.this).setEnabled(false);
                    ((TextView) MathUtils.findView(R.id.phoneEdit, PhoneInputFragment.this)).setOnFocusChangeListener(new PhoneInputFocusListener(this));
                    TextView textView4 = (TextView) MathUtils.findView(R.id.errorTxt, PhoneInputFragment.this);
                    // errorMessageRes is a string resource id, so TextView resolves it.
                    textView4.setText(((PhoneViewModel.PhoneState.Error) phoneState).errorMessageRes);
                    textView4.setVisibility(0);
                } else if (phoneState instanceof PhoneViewModel.PhoneState.PhoneVerified) {
                    PhoneInputFragment.updateSkipVisibility(PhoneInputFragment.this);
                    // The verified country is selected again before navigating.
                    PhoneInputFragment.this.getViewModel().onCountrySelected(((PhoneViewModel.PhoneState.PhoneVerified) phoneState).country);
                    KycNavigator navigator = PhoneInputFragment.this.getNavigator();
                    String phoneDigits = ((PhoneViewModel.PhoneState.PhoneVerified) phoneState).phone;
                    Country selectedCountry = ((PhoneViewModel.PhoneState.PhoneVerified) phoneState).country;
                    // The SMS screen gets the verified phone and country under ARG_PHONE_DIGITS
                    // and ARG_COUNTRY.
                    Bundle bundle = new Bundle();
                    bundle.putString("ARG_PHONE_DIGITS", phoneDigits);
                    bundle.putParcelable("ARG_COUNTRY", selectedCountry);
                    navigator.navigate(new NavAction(R.id.to_smsInputFragment, bundle));
                } else if (phoneState instanceof PhoneViewModel.PhoneState.SkipError) {
                    // Puts stateLiveData back to Initial before navigating, so the SkipError value
                    // is not kept there.
                    PhoneInputFragment.this.getViewModel().stateLiveData.setValue(PhoneViewModel.PhoneState.Initial.INSTANCE);
                    ErrorCode errorCode = ((PhoneViewModel.PhoneState.SkipError) phoneState).error.errorCode;
                    KycNavigator navigator = PhoneInputFragment.this.getNavigator();
                    // The error screen's title and subtitle are resolved here from the error
                    // code's title and description resources.
                    String title = PhoneInputFragment.this.getString(errorCode.titleRes);
                    String subtitle = PhoneInputFragment.this.getString(errorCode.descriptionRes);
                    navigator.navigate(MediaErrorFragment.ErrorNavigationFactory.create(title, subtitle));
                } else if (phoneState instanceof PhoneViewModel.PhoneState.Reset) {
                    // Reset moves the flow on through the navigator with no arguments.
                    PhoneInputFragment.this.getNavigator().advance();
                } else if (phoneState instanceof PhoneViewModel.PhoneState.Blocked) {
                    KycNavigator navigator = PhoneInputFragment.this.getNavigator();
                    // Blocked sends the user to the attempts-exhausted screen.
                    navigator.navigate(AttemptsExhaustedFragment.Directions.toAttemptExhausted());
                } else if (Intrinsics.areEqual(phoneState, PhoneViewModel.PhoneState.Initial.INSTANCE)) {
                    // Initial only restores the skip label; fields are filled once a country is
                    // selected.
                    PhoneInputFragment.updateSkipVisibility(PhoneInputFragment.this);
                }
            }
        });
        MathUtils.findView(R.id.countryCodeTxt, this).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view2) {
                // Opens the dial-code picker with an empty argument bundle.
                PhoneInputFragment.this.getNavigator().navigate(new NavAction(R.id.to_selectPhoneCode, new Bundle()));
            }
        });
        EditText editText = (EditText) MathUtils.findView(R.id.phoneEdit, this);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView2, int i, KeyEvent keyEvent) {
                // Enter or Done: move focus away from the field and hide the keyboard
                if (ViewBindings.listOf(66, 6).contains(Integer.valueOf(i))) {
                    // Moving focus to focusCatcher takes it off the field, which also triggers any
                    // focus listener set in the Error branch.
                    View focusCatcher = MathUtils.findView(R.id.focusCatcher, PhoneInputFragment.this);
                    focusCatcher.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) ContextHelper.getSystemService(PhoneInputFragment.this.requireContext(), InputMethodManager.class);
                    // getSystemService can return null, in which case the keyboard is left as is.
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(focusCatcher.getWindowToken(), 0);
                    }
                }
                // Returning false leaves the action to the default handling as well.
                return false;
            }
        });
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // Every change, including programmatic setText calls from the observer, is
                // reported; String.valueOf turns a null Editable into "null".
                PhoneInputFragment.this.getViewModel().onPhoneDigitsChanged(String.valueOf(editable));
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }
        });
        // A state other than Initial means the step is already in progress, for example a country
        // or digits already chosen, so it is kept as is.
        if (getViewModel().stateMediator.getValue() != null) {
            PhoneViewModel.PhoneState phoneState = (PhoneViewModel.PhoneState) getViewModel().stateMediator.getValue();
            if (!Intrinsics.areEqual(phoneState, PhoneViewModel.PhoneState.Initial.INSTANCE)) {
                return;
            }
        }
        // Defaults to the first registered country. With an empty registry firstOrNull gives null
        // and no country is selected.
        Country country = CollectionsKt.firstOrNull(CountryRegistry.countries);
        if (country != null) {
            getViewModel().onCountrySelected(country);
        }
    }

    /**
     * The observer of the phone state that the screen's views are set from; its listeners reach the
     * screen and its view model through it.
     */
    public abstract class PhoneFieldsSetup implements Observer {
        /**
         * Captures the enclosing fragment for listeners that receive only the observer.
         */
        public final PhoneInputFragment phoneInputFragment = PhoneInputFragment.this;
    }

    /** The phone step's view model (getViewModel), as the field's focus listener asks for it. */
    public final PhoneViewModel phoneViewModel() {
        return getViewModel();
    }
}
