package app.phone;

import app.verification.Country;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kyc.KycViewModel;

/**
 * The coroutine that PhoneViewModel.requestCode launches: it sends the code to the phone through
 * PhoneViewModel.sendSms (SendSmsCoroutine.kt), which posts the states on the way.
 */
public final class RequestCodeCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final PhoneViewModel viewModel;
    public final String phoneDigits;
    public final CoroutineScope scope;
    public final KycViewModel kycViewModel;
    public final Country country;

    public RequestCodeCoroutine(PhoneViewModel viewModel, String phoneDigits, CoroutineScope scope, KycViewModel kycViewModel,
            Country country, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.phoneDigits = phoneDigits;
        this.scope = scope;
        this.kycViewModel = kycViewModel;
        this.country = country;
    }

    @Override
    public Object invoke(CoroutineScope launchedIn, Continuation<? super Unit> continuation) {
        SendSmsCoroutineKt.sendSms(viewModel, phoneDigits, scope, kycViewModel, country);
        return Unit.INSTANCE;
    }
}
