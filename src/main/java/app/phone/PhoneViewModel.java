/*
 * Holds the phone-number step of verification as a small state machine. Raw states go into
 * stateLiveData and countdown text into timeRemainLiveData. Two observers merge both into
 * stateMediator through withTimeRemain, which can replace the raw state with Blocked or Resend
 * depending on attemptCount and lastSentNumber. User input arrives through onCountrySelected,
 * onPhoneDigitsChanged and onResendRequested; each reads the merged state, builds a PhoneInput or
 * Error and posts it back to stateLiveData. A valid number goes to requestCode, which launches
 * RequestCodeCoroutine on the caller's lifecycle scope.
 */
package app.phone;

import kotlin.Unit;

import android.telephony.PhoneNumberUtils;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ui.phone.RequestKitHolder;

import com.solvevex.macropay.R;

import java.text.SimpleDateFormat;

import ul.k_2;

import kotlinx.coroutines.channels.ReceiveChannel;

import util.ViewBindings;

import app.verification.Country;

import ll.i_2;

import kyc.KycViewModel;

import app.flow.FlowController;

import errors.AppError;

public final class PhoneViewModel extends ViewModel {
    public final RequestKitHolder repository;
    /**
     * Read by withTimeRemain but not written anywhere in this class. A value of 0 leaves the raw
     * state alone, 1 to 3 allow a PhoneInput to become Resend, and anything above 3 forces
     * Blocked.
     */
    public int attemptCount;
    /**
     * Resend wait in milliseconds; 60000 is one minute.
     */
    public final int resendTimeoutMillis;
    /**
     * Raw state as set by the input handlers; the merged view, with Blocked and Resend applied, is
     * stateMediator.
     */
    public final MutableLiveData<PhoneState> stateLiveData;
    /**
     * Countdown text; PhoneDigitsObserver reacts to each change, and the text ends up as
     * Resend.timeRemain.
     */
    public final MutableLiveData<String> timeRemainLiveData;
    public ReceiveChannel<Unit> job;
    /**
     * The pattern mm:ss yields two-digit minutes and seconds, such as 00:59.
     */
    public final SimpleDateFormat timeFormat;
    /**
     * Key of the number a code was last requested for, in the form withTimeRemain builds: the
     * dialing code followed by bare digits, with no plus sign. It starts empty.
     */
    public String lastSentNumber;

    /**
     * Merged output of both sources; the three input handlers read their current state from here,
     * not from stateLiveData.
     */
    public final MediatorLiveData<PhoneState> stateMediator;

    public PhoneViewModel(final FlowController requestKit) {
        super();
        i_2.f(requestKit, "requestKit");
        this.resendTimeoutMillis = 60000;
        MutableLiveData<PhoneState> liveData = new MutableLiveData<PhoneState>();
        // postValue delivers on the main thread later, so stateLiveData.getValue() is still null
        // right after construction.
        liveData.postValue(PhoneState.Initial.instance);
        this.stateLiveData = liveData;
        this.repository = new RequestKitHolder(requestKit);
        this.timeRemainLiveData = new MutableLiveData<String>();
        this.timeFormat = new SimpleDateFormat("mm:ss");
        this.lastSentNumber = "";
        final MediatorLiveData<PhoneState> mediator = new MediatorLiveData<>();
        // Sources are added only after every field is set, because the observers read
        // stateLiveData and timeRemainLiveData through this view model when they fire. A
        // MediatorLiveData observes its sources only while it has active observers of its own.
        mediator.addSource(this.stateLiveData, new PhoneStateObserver<>(mediator, this));
        mediator.addSource(this.timeRemainLiveData, new PhoneDigitsObserver<>(mediator, this));
        this.stateMediator = mediator;
    }

    /**
     * Writes to the raw stateLiveData, never the mediator, and only after the i_2.a check against
     * its current value. onPhoneDigitsChanged bypasses this and posts directly.
     */
    public final void postState(final PhoneState phoneState) {
        if (!i_2.a(phoneState, this.stateLiveData.getValue())) {
            this.stateLiveData.postValue(phoneState);
        }
    }

    /**
     * Called by both observers with the newest raw state and countdown text; the result is what
     * stateMediator holds. Worked cases: with attemptCount 4, any input gives Blocked; with 0, the
     * raw state is returned unchanged. With 2 and PhoneInput(dialing code 52, digits "55
     * 1234-5678"), the key becomes "525512345678" and is checked against lastSentNumber before a
     * Resend is built.
     */
    public final PhoneState withTimeRemain(PhoneState phoneState, final String counterValue) {
        i_2.f(phoneState, "naturalState");
        i_2.f(counterValue, "counterValue");
        // too many attempts block further requests
        if (this.attemptCount > 3) {
            phoneState = PhoneState.Blocked.instance;
        }
        else if (phoneState instanceof PhoneState.PhoneInput && this.attemptCount >= 1) {
            final PhoneState.PhoneInput phoneInput = (PhoneState.PhoneInput) phoneState;
            // Keeps digits only, so spaces, dashes or brackets that formatting put into
            // phoneDigits do not affect the key.
            final StringBuilder digits = new StringBuilder();
            final int length = phoneInput.phoneDigits.length();
            for (int i = 0; i < length; i++) {
                final char charAt = phoneInput.phoneDigits.charAt(i);
                if (Character.isDigit(charAt)) {
                    digits.append(charAt);
                }
            }
            // only the number the code was last sent to turns into a resend state
            if (!i_2.a(new StringBuilder().append(phoneInput.selectedCountry.dialingCode).append(digits.toString()).toString(), this.lastSentNumber)) {
                return phoneState;
            }
            // The Resend keeps the formatted phoneDigits and the valid flag; only the key used the
            // stripped digits.
            phoneState = new PhoneState.Resend(phoneInput.selectedCountry, phoneInput.phoneDigits, phoneInput.valid, counterValue);
        }
        return phoneState;
    }


    /**
     * Formats the typed digits for the chosen country and derives the valid flag. Non-digits are
     * stripped first, so input such as "55-12" and "5512" format the same way. The plus sign and
     * dialing code are prepended and PhoneNumberUtils formats the result. The dialing-code prefix
     * is cut off again, and the remainder is marked valid only if formatting left some non-digit
     * character in it.
     */
    public static PhoneState.PhoneInput buildPhoneState(final Country selectedCountry, final String phoneDigits) {
        try {
            final StringBuilder stringBuilder = new StringBuilder();

            final char charAt = '+';

            // Builds the international form: a plus sign, then the dialing code, then the digits.
            stringBuilder.append(charAt).append(selectedCountry.dialingCode);
            final StringBuilder s2 = new StringBuilder();
            final int length = phoneDigits.length();

            for (int i = 0; i < length; i++) {
                final char charAt2 = phoneDigits.charAt(i);
                if (Character.isDigit(charAt2)) {
                    s2.append(charAt2);
                }
            }

            final String numeric = s2.toString();
            // selectedCountry.code is passed as the default country ISO argument of formatNumber.
            String formattedPhoneNumber = PhoneNumberUtils.formatNumber(stringBuilder.append(numeric).toString(), selectedCountry.code);
            i_2.e(formattedPhoneNumber, "formatNumber(\"+${selecte\u2026}\", selectedCountry.code)");
            final String s3 = "+" + selectedCountry.dialingCode;
            // When the k_2.I0 check on the "+" and dialing-code prefix passes, that many
            // characters are cut from the front. For dialing code 52 that is three characters,
            // leaving only the national part for the input field.
            if (k_2.I0(formattedPhoneNumber, s3)) {
                formattedPhoneNumber = formattedPhoneNumber.substring(s3.length());

                i_2.e(formattedPhoneNumber, "this as java.lang.String).substring(startIndex)");
            }



            // the number counts as valid once formatting has inserted a non-digit character
            boolean isValid = false;
            // A result that is all digits stays invalid. An empty result also stays invalid,
            // because the loop body never runs.
            for (int i = 0, j = formattedPhoneNumber.length(); i < j; i++) {
                if (!Character.isDigit(formattedPhoneNumber.charAt(i))) {
                    isValid = true;
                    break;
                }
            }

            return new PhoneState.PhoneInput(selectedCountry, formattedPhoneNumber, isValid);
        } catch (Exception e) {
            return new PhoneState.PhoneInput(selectedCountry, phoneDigits, false);
        }
    }

    /**
     * Reformats the digits already entered under the new country. Digits come from the merged
     * state, so a Resend keeps its number. From Error, Initial, Blocked, null or any other state,
     * the input restarts as an empty string.
     */
    public final void onCountrySelected(final Country country) {
        i_2.f(country, "givenCountry");
        final PhoneState phoneState = this.stateMediator.getValue();
        final String phoneDigits = (phoneState instanceof PhoneState.Resend) ? ((PhoneState.Resend) phoneState).phoneDigits : ((phoneState instanceof PhoneState.PhoneInput) ? ((PhoneState.PhoneInput) phoneState).phoneDigits : "");

        // After the post, the mediator reapplies withTimeRemain, so the new PhoneInput can come
        // back out as Resend or Blocked.
        this.postState(buildPhoneState(country, phoneDigits));
    }

    /**
     * Reformats each edit from the text field. For PhoneInput and Resend, the incoming text is
     * first checked with i_2.a against the stored phoneDigits, and the method returns early when
     * that check passes. Error skips that check and always reformats under its country. Initial,
     * Blocked, null and all other states ignore the edit.
     */
    public final void onPhoneDigitsChanged(final String givenPhoneDigits) {
        i_2.f(givenPhoneDigits, "givenPhoneDigits");
        final PhoneState phoneState = this.stateMediator.getValue();
        Country selectedCountry;
        if (phoneState instanceof PhoneState.Error) {
            selectedCountry = ((PhoneState.Error) phoneState).selectedCountry;
        }
        else if (phoneState instanceof PhoneState.PhoneInput) {
            if (i_2.a(((PhoneState.PhoneInput) phoneState).phoneDigits, givenPhoneDigits)) {
                return;
            }
            selectedCountry = ((PhoneState.PhoneInput) phoneState).selectedCountry;
        }
        else {
            if (!(phoneState instanceof PhoneState.Resend)) {
                return;
            }
            if (i_2.a(((PhoneState.Resend) phoneState).phoneDigits, givenPhoneDigits)) {
                return;
            }
            selectedCountry = ((PhoneState.Resend) phoneState).selectedCountry;
        }
        // Posts straight to stateLiveData, without the check that postState applies.
        this.stateLiveData.postValue(buildPhoneState(selectedCountry, givenPhoneDigits));
    }

    /**
     * Handles each send request from the merged state. A valid PhoneInput or Resend goes to
     * requestCode with its formatted digits. An invalid one becomes an Error with the same country
     * and digits. Any other non-null state resets to Initial, and a null merged state does
     * nothing.
     */
    public final void onResendRequested(final LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl, final KycViewModel kycViewModel) {
        i_2.f(kycViewModel, "kycVm");
        final PhoneState phoneState = this.stateMediator.getValue();
        if (phoneState != null) {
            PhoneState state2;
            if (phoneState instanceof PhoneState.PhoneInput) {
                final PhoneState.PhoneInput phoneInput = (PhoneState.PhoneInput) phoneState;
                if (phoneInput.valid) {
                    this.requestCode(lifecycleCoroutineScopeImpl, phoneInput.selectedCountry, phoneInput.phoneDigits, kycViewModel);
                    return;
                }
                state2 = new PhoneState.Error(phoneInput.selectedCountry, phoneInput.phoneDigits);
            }
            else if (!(phoneState instanceof PhoneState.Resend)) {
                state2 = PhoneState.Initial.instance;
            }
            else {
                final PhoneState.Resend resend = (PhoneState.Resend) phoneState;
                if (resend.valid) {
                    this.requestCode(lifecycleCoroutineScopeImpl, resend.selectedCountry, resend.phoneDigits, kycViewModel);
                    return;
                }
                state2 = new PhoneState.Error(resend.selectedCountry, resend.phoneDigits);
            }
            this.postState(state2);
        }
    }

    /**
     * Returns at once; phoneDigits here is the formatted text from the state, not the stripped
     * digits. RequestCodeCoroutine receives this view model, the digits, the scope, the KYC view
     * model and the country, and null, 0 and 3 are passed through to ViewBindings.launch as given.
     */
    public final void requestCode(final LifecycleCoroutineScopeImpl lifecycleCoroutineScopeImpl, final Country selectedCountry, final String phoneDigits, final KycViewModel kycViewModel) {
        i_2.f(selectedCountry, "selectedCountry");
        i_2.f(phoneDigits, "phoneDigits");
        i_2.f(kycViewModel, "kycVm");
        // runs the code request on the given lifecycle scope
        ViewBindings.launch(lifecycleCoroutineScopeImpl, null, 0, new RequestCodeCoroutine(this, phoneDigits, lifecycleCoroutineScopeImpl, kycViewModel, selectedCountry, null), 3);
    }

    /**
     * The singleton states Initial, Reset, Idle and Blocked each have one shared instance and keep
     * the default identity-based equals. The data states override equals, hashCode and toString
     * over their fields.
     */
    public abstract static class PhoneState {

        public static final class Initial extends PhoneState {
            public final static Initial instance;

            static {
                instance = new Initial();
            }

            /** The same instance under the name the phone screen reads. */
            public final static Initial INSTANCE = instance;
        }

        public static final class Reset extends PhoneState {
            public final static Reset instance;

            static {
                instance = new Reset();
            }
        }

        /**
         * Wraps an AppError; equals and hashCode follow the wrapped error alone.
         */
        public static final class SkipError extends PhoneState {
            public final AppError error;

            public SkipError(final AppError error) {
                super();
                i_2.f(error, "error");
                this.error = error;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("SkipError(error=");
                sb.append(this.error);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof SkipError) {
                        final SkipError skipError = (SkipError) o;
                        if (i_2.a(this.error, skipError.error)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                return this.error != null ? this.error.hashCode() : 0;
            }
        }

        /**
         * A typed number: phoneDigits holds the formatted text from buildPhoneState, and valid
         * records whether formatting added a separator.
         */
        public static final class PhoneInput extends PhoneState {
            /** The selected country under the name the phone screen reads. */
            public final Country country;

            public final Country selectedCountry;
            public final String phoneDigits;
            public final boolean valid;

            public PhoneInput(final Country selectedCountry,
                              final String phoneDigits,
                              final boolean valid) {
                super();
                i_2.f(selectedCountry, "selectedCountry");
                i_2.f(phoneDigits, "phoneDigits");
                this.selectedCountry = selectedCountry;
                this.phoneDigits = phoneDigits;
                this.valid = valid;
                this.country = selectedCountry;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("PhoneInput(selectedCountry=");
                sb.append(this.selectedCountry);
                sb.append(", phoneDigits=");
                sb.append(this.phoneDigits);
                sb.append(", isValid=");
                sb.append(this.valid);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public boolean equals(final Object o) {
                final boolean b = true;
                if (this == o) {
                    return true;
                }
                if (o instanceof PhoneInput) {
                    final PhoneInput phoneInput = (PhoneInput) o;
                    if (i_2.a(this.selectedCountry, phoneInput.selectedCountry) && i_2.a(this.phoneDigits, phoneInput.phoneDigits) && this.valid == phoneInput.valid) {
                        return b;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                // Uses the 31-multiplier hash. With a country hash of 7, a digits hash of 11 and
                // valid true, the result is (7*31+11)*31+1 = 7069.
                final int hashCode = this.selectedCountry.hashCode();

                final int hashCode2 = this.phoneDigits.hashCode();
                final int n = (hashCode * 31 + hashCode2) * 31;
                final boolean valid = this.valid;
                int n2;
                // Both branches give 1 for true and 0 for false.
                if ((valid ? 1 : 0) == 0) {
                    n2 = (valid ? 1 : 0);
                } else {
                    n2 = 1;
                }
                return n + n2;
            }
        }

        /**
         * Built by withTimeRemain from a PhoneInput whenever the countdown or raw state changes.
         * Because timeRemain takes part in equals and hashCode, every countdown tick yields a
         * distinct value.
         */
        public static final class Resend extends PhoneState {
            /** The selected country under the name the phone screen reads. */
            public final Country country;
            public final Country selectedCountry;
            public final String phoneDigits;
            public final boolean valid;
            public final String timeRemain;

            public Resend(final Country selectedCountry,
                          final String phoneDigits,
                          final boolean valid,
                          final String timeRemain) {
                super();
                i_2.f(selectedCountry, "selectedCountry");
                i_2.f(phoneDigits, "phoneDigits");
                i_2.f(timeRemain, "timeRemain");
                this.selectedCountry = selectedCountry;
                this.phoneDigits = phoneDigits;
                this.valid = valid;
                this.timeRemain = timeRemain;
                this.country = selectedCountry;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("Resend(selectedCountry=");
                sb.append(this.selectedCountry);
                sb.append(", phoneDigits=");
                sb.append(this.phoneDigits);
                sb.append(", isValid=");
                sb.append(this.valid);
                sb.append(", timeRemain=");
                sb.append(this.timeRemain);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof Resend) {
                        final Resend resend = (Resend) o;
                        if (i_2.a(this.selectedCountry, resend.selectedCountry) && i_2.a(this.phoneDigits, resend.phoneDigits) && this.valid == resend.valid && i_2.a(this.timeRemain, resend.timeRemain)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final int hashCode = this.selectedCountry.hashCode();
                final int n = (hashCode * 31 + this.phoneDigits.hashCode()) * 31;

                // valid adds 1 before the last multiply, so it shifts the hash by 31 rather than
                // by 1 as in PhoneInput.
                return ((this.valid ? 1 : 0) + n) * 31 + this.timeRemain.hashCode();
            }
        }

        public static final class Idle extends PhoneState {
            public final static Idle instance;

            static {
                instance = new Idle();
            }
        }

        /**
         * Invalid-number state from onResendRequested. errorMessageRes is always
         * R.string.error_invalid_phone_number, so two Errors can differ only in country and
         * digits.
         */
        public static final class Error extends PhoneState {
            public final Country selectedCountry;
            public final String phoneDigits;
            public final int errorMessageRes;

            public Error(final Country selectedCountry,
                         final String phoneDigits) {
                super();
                i_2.f(selectedCountry, "selectedCountry");
                i_2.f(phoneDigits, "phoneDigits");
                this.selectedCountry = selectedCountry;
                this.phoneDigits = phoneDigits;
                this.errorMessageRes = R.string.error_invalid_phone_number;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("Error(selectedCountry=");
                sb.append(this.selectedCountry);
                sb.append(", phoneDigits=");
                sb.append(this.phoneDigits);
                sb.append(", errorMessage=");
                sb.append(this.errorMessageRes);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public boolean equals(final Object o) {
                final boolean b = true;
                if (this == o) {
                    return true;
                }
                if (o instanceof Error) {
                    final Error error = (Error) o;
                    if (i_2.a(this.selectedCountry, error.selectedCountry) && i_2.a(this.phoneDigits, error.phoneDigits) && this.errorMessageRes == error.errorMessageRes) {
                        return b;
                    }
                }
                return false;
            }

            @Override
            public int hashCode() {
                final int hashCode = this.selectedCountry.hashCode();

                return (hashCode * 31 + this.phoneDigits.hashCode()) * 31 + this.errorMessageRes;
            }
        }

        /**
         * Returned by withTimeRemain whenever attemptCount is above 3, regardless of the raw
         * state.
         */
        public static final class Blocked extends PhoneState {
            public final static Blocked instance;

            static {
                instance = new Blocked();
            }
        }

        /**
         * equals and hashCode use selectedCountry and phone only; the mirror field country is left
         * out because it always holds the same reference.
         */
        public static final class PhoneVerified extends PhoneState {
            /** The selected country under the name the phone screen reads. */
            public final Country country;
            public final Country selectedCountry;
            public final String phone;

            public PhoneVerified(final Country selectedCountry,
                                 final String phone) {
                super();
                i_2.f(selectedCountry, "selectedCountry");
                i_2.f(phone, "phone");
                this.selectedCountry = selectedCountry;
                this.phone = phone;
                this.country = selectedCountry;
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("PhoneVerified(selectedCountry=");
                sb.append(this.selectedCountry);
                sb.append(", phone=");
                sb.append(this.phone);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public boolean equals(final Object o) {
                if (this != o) {
                    if (o instanceof PhoneVerified) {
                        final PhoneVerified phoneVerified = (PhoneVerified) o;
                        if (i_2.a(this.selectedCountry, phoneVerified.selectedCountry) && i_2.a(this.phone, phoneVerified.phone)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            @Override
            public int hashCode() {
                final int hashCode = this.selectedCountry.hashCode();

                return hashCode * 31 + this.phone.hashCode();
            }
        }
    }
}
