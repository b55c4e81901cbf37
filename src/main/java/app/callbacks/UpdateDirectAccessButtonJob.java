/*
 * Coroutine body that calls getMaxCounterPaymentMethod on HomeFragmentViewModel's sessionManager,
 * passing the captured directAccess flag and the view model's transactionsLiveData. invoke calls
 * create to build a fresh instance holding the same two captured values and starts it with Unit,
 * so each run has its own state. invokeSuspend does all its work in one step and returns Unit
 * without suspending.
 */
package app.callbacks;

import app.util.ViewModelFactories;

import com.solvevex.macropay.viewmodels.HomeFragmentViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.solvevex.macropay.viewmodels.HomeFragmentViewModel$updatePaymentDirectAccessButtonDisplay$1", f = "HomeFragmentViewModel.kt", l = {}, m = "invokeSuspend")
public final class UpdateDirectAccessButtonJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean directAccess;
    public final HomeFragmentViewModel viewModel;

    @Override
    public final Object invokeSuspend(Object object) {
        // The resume value is passed here before any work is done.
        ViewModelFactories.throwOnFailure(object);
        HomeFragmentViewModel model = this.viewModel;
        model.sessionManager.getMaxCounterPaymentMethod(this.directAccess, model.transactionsLiveData);
        return Unit.INSTANCE;
    }

    public UpdateDirectAccessButtonJob(HomeFragmentViewModel model, boolean direct, Continuation<? super UpdateDirectAccessButtonJob> continuation) {
        // The arity 2 matches the two arguments that invoke receives: the scope and the
        // continuation.
        super(2, (Continuation) continuation);
        this.viewModel = model;
        this.directAccess = direct;
    }

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateDirectAccessButtonJob(this.viewModel, this.directAccess, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((UpdateDirectAccessButtonJob) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
