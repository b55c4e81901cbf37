package app.phone;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine that the SMS code screen launches once four digits are in: it checks the code with
 * SmsViewModel.verify (VerifyCoroutine.kt), which sets the resulting state.
 */
public final class VerifyCoroutine implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final SmsViewModel viewModel;
    public final String code;

    public VerifyCoroutine(SmsViewModel viewModel, String code, Continuation<?> completion) {
        this.viewModel = viewModel;
        this.code = code;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return VerifyCoroutineKt.verify(viewModel, code, continuation);
    }
}
