package input;

import com.solvevex.macropay.views.InputSavingEditText;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the value typed in an InputSavingEditText as its last input, so that the field shows it
 * again when it is next attached.
 */
public final class SaveInputCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputSavingEditText view;
    public final String value;
    public int label;

    public SaveInputCoroutine(InputSavingEditText view, String value, Continuation<? super SaveInputCoroutine> completion) {
        super(2, (Continuation) completion);
        this.view = view;
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new SaveInputCoroutine(this.view, this.value, (Continuation) completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SaveInputCoroutine) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                if (this.view.saveInput(this.value, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
