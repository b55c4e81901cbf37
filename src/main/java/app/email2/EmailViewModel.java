/*
 * Holds the email screen's state as a flow of EmailState values and checks an address before
 * submitting it. submitEmail sets InvalidEmail for empty or badly formed input. For a valid
 * address it sets Loading and starts SubmitEmailCoroutine on the IO dispatcher in the model's
 * scope. The repository is built from the RequestKit given to the constructor, which the fragment
 * and watcher reach through this model.
 */
package app.email2;

import common.MathUtils;

import android.util.Patterns;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import coroutines.Dispatchers;

import app.email.EmailVerificationRepository;

import errors.ErrorDetails;

import flow.MutableStateFlow;

import request.RequestKit;

import shared.ViewBindings;

public final class EmailViewModel extends ViewModel {
    public final EmailVerificationRepository repository;

    /**
     * Starts in Idle; the fragment, the field watcher and the click listener all read or write
     * this same flow.
     */
    public final MutableStateFlow<EmailState> emailState = androidx.emoji2.text.b_2.f(EmailState.Idle.INSTANCE);

    /**
     * Loading, Idle, InvalidEmail and Done are single shared instances with no data, while Error
     * and Success carry a value and compare by it.
     */
    public abstract static class EmailState {
        public static final class Loading extends EmailState {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Idle extends EmailState {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Error extends EmailState {
            public final ErrorDetails error;

            public Error(ErrorDetails error) {
                Intrinsics.checkNotNullParameter(error, "error");
                this.error = error;
            }

            public String toString() {
                return "Error(error=" + this.error + ')';
            }

            /**
             * Two Errors are equal when their details are equal under Intrinsics.areEqual, which
             * also treats two nulls as equal.
             */
            public boolean equals(Object other) {
                if (this != other) {
                    if (!(other instanceof Error)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.error, ((Error) other).error)) {
                        return false;
                    }
                }
                return true;
            }

            /**
             * Gives 0 for a null value so it matches equals, though the constructor already
             * rejects a null error.
             */
            public int hashCode() {
                ErrorDetails value = this.error;
                if (value != null) {
                    return value.hashCode();
                }
                return 0;
            }
        }

        public static final class Success extends EmailState {
            public final String email;

            /**
             * Unlike Error, the email is not null-checked, so a null email is possible and handled
             * by equals and hashCode.
             */
            public Success(String email) {
                this.email = email;
            }

            public final String toString() {
                return "Success(email=" + this.email + ')';
            }

            public boolean equals(Object obj) {
                if (this != obj) {
                    if (obj instanceof Success) {
                        if (Intrinsics.areEqual(this.email, ((Success) obj).email)) {
                            return true;
                        }
                    }
                    return false;
                }
                return true;
            }

            public int hashCode() {
                String value = this.email;
                if (value != null) {
                    return value.hashCode();
                }
                return 0;
            }
        }

        public static final class InvalidEmail extends EmailState {
            public static final InvalidEmail INSTANCE = new InvalidEmail();
        }

        public static final class Done extends EmailState {
            public static final Done INSTANCE = new Done();
        }
    }

    public final void submitEmail(String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // The length test stops an empty string before the pattern runs; "not-an-email" fails the
        // pattern because it has no @.
        boolean isValid = email.length() > 0 && Patterns.EMAIL_ADDRESS.matcher(email).matches();
        if (isValid) {
            // Loading is set before the launch, so observers see it before the coroutine does any
            // work.
            this.emailState.setValue(EmailState.Loading.INSTANCE);
            ViewBindings.launch(MathUtils.getViewModelScope(this), Dispatchers.IO, 0, new SubmitEmailCoroutine(this, email, null), 2);
            return;
        }
        this.emailState.setValue(EmailState.InvalidEmail.INSTANCE);
    }

    public EmailViewModel(RequestKit requestKit) {
        Intrinsics.checkNotNullParameter(requestKit, "requestKit");
        this.repository = new EmailVerificationRepository(requestKit);
    }
}
