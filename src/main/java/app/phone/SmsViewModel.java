/*
 * Holds the SMS-code step for the phone number chosen on the previous screen. Raw states go into
 * stateLiveData and a string into smsCodeLiveData. SmsStateObserver and SmsInputObserver merge the
 * two into stateMediator by writing the string into the timeBeforeNextTry field of the current
 * state. The SmsState subclasses are the values the code screen renders; the two that carry data
 * also carry that mutable field.
 */
package app.phone;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import ui.phone.RequestKitHolder;

import app.verification.Country;

import java.text.SimpleDateFormat;

import ll.i_2;

import app.flow.FlowController;

public final class SmsViewModel extends ViewModel {
    public final Country selectedCountry;
    public final String phoneDigits;
    /**
     * Its value always ends up in the timeBeforeNextTry of SmsInput and Error states, through
     * either observer.
     */
    public final MutableLiveData<String> smsCodeLiveData;
    public final MutableLiveData<SmsState> stateLiveData;
    /**
     * Holds the same objects as stateLiveData, after the observers have mutated them in place.
     */
    public final MediatorLiveData<SmsState> stateMediator;
    public final RequestKitHolder repository;

    public SmsViewModel(final FlowController requestKit, final String phoneDigits, final Country selectedCountry) {
        super();
        i_2.f(requestKit, "requestKit");
        i_2.f(phoneDigits, "phoneDigits");
        i_2.f(selectedCountry, "selectedCountry");
        this.phoneDigits = phoneDigits;
        this.selectedCountry = selectedCountry;
        this.repository = new RequestKitHolder(requestKit);
        final MutableLiveData<SmsState> liveData = new MutableLiveData<SmsState>();
        // postValue delivers later on the main thread, so stateLiveData reads null until then.
        // SmsInputObserver turns that null into Initial.
        liveData.postValue(SmsState.Initial.instance);
        this.stateLiveData = liveData;
        this.smsCodeLiveData = new MutableLiveData<String>();
        new SimpleDateFormat("mm:ss");
        final MediatorLiveData<SmsState> mediator = new MediatorLiveData<>();
        // Registered last, so both observers see fully set fields when they fire. A
        // MediatorLiveData observes its sources only while it has active observers.
        mediator.addSource(this.stateLiveData, new SmsStateObserver<>(mediator, this));
        mediator.addSource(this.smsCodeLiveData, new SmsInputObserver<>(mediator, this));
        this.stateMediator = mediator;
    }

    /**
     * Initial, Sent, Verified and Verifying are shared singletons with identity-based equals.
     * SmsInput and Error override equals and hashCode.
     */
    public abstract static class SmsState {

        public static final class Initial extends SmsState {
            public final static Initial instance;

            static {
                instance = new Initial();
            }
        }

        public static final class SmsInput extends SmsState {
            /**
             * Set by the observers and null until one of them runs; hashCode maps null to 0.
             */
            public String timeBeforeNextTry;

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("SmsInput(smsCode=");
                // The smsCode part always prints null, since this class has no smsCode field.
                sb.append((String) null);
                sb.append(", timeBeforeNextTry=");
                sb.append(this.timeBeforeNextTry);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof SmsInput) {
                        final SmsInput smsInput = (SmsInput) o;
                        if (!i_2.a(null, null) || !i_2.a(this.timeBeforeNextTry, smsInput.timeBeforeNextTry)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                // The smsCode slot contributes 0, so only timeBeforeNextTry affects the hash.
                return 0 + (this.timeBeforeNextTry != null ? this.timeBeforeNextTry.hashCode() : 0);
            }
        }

        public static final class Sent extends SmsState {
            public final static Sent instance;

            static {
                instance = new Sent();
            }
        }

        /**
         * A failed code state. errorId and smsCode are fixed at construction, while
         * timeBeforeNextTry starts empty and is overwritten by the observers.
         */
        public static final class Error extends SmsState {
            public final String smsCode;
            public final int errorId;

            public String timeBeforeNextTry;

            public Error(final int errorId, final String smsCode) {
                super();
                i_2.f(smsCode, "smsCode");
                this.smsCode = smsCode;
                this.errorId = errorId;
                this.timeBeforeNextTry = "";
            }

            @Override
            public String toString() {
                final StringBuilder sb = new StringBuilder();
                sb.append("Error(smsCode=");
                sb.append(this.smsCode);
                sb.append(", errorId=");
                sb.append(this.errorId);
                sb.append(", timeBeforeNextTry=");
                sb.append(this.timeBeforeNextTry);
                sb.append(")");
                return sb.toString();
            }

            @Override
            public boolean equals(Object o) {
                if (this != o) {
                    if (o instanceof Error) {
                        final Error error = (Error) o;
                        if (!i_2.a(this.smsCode, error.smsCode) || this.errorId != error.errorId || !i_2.a(this.timeBeforeNextTry, error.timeBeforeNextTry)) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                }
                return true;
            }

            @Override
            public int hashCode() {
                final int hashCode = this.smsCode.hashCode();
                // timeBeforeNextTry is mutable and part of the hash, so an Error's hash changes
                // when an observer rewrites that field. For example, it changes when the text goes
                // from "" to "00:59". Instances kept as keys in hash-based collections would then
                // be misplaced.
                return (hashCode * 31 + this.errorId) * 31 + (this.timeBeforeNextTry != null ? this.timeBeforeNextTry.hashCode() : 0);
            }
        }

        public static final class Verified extends SmsState {
            public final static Verified instance;

            static {
                instance = new Verified();
            }
        }

        public static final class Verifying extends SmsState {
            public final static Verifying instance;

            static {
                instance = new Verifying();
            }
        }
    }
}
