package app.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Consumer;

import kotlin.Unit;

/**
 * Activity-result callback that hands on to a Consumer. Kind 0 (the data-update popup's SMS
 * consent launcher) reports only that a result came back, as Unit, like LoginFragment's
 * launcher callback.
 */
public final class ResultCallbackAdapter implements ActivityResultCallback {
    public final int kind;

    public final Consumer consumer;

    public ResultCallbackAdapter(int kind, Consumer consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void onActivityResult(Object result) {
        consumer.accept(kind == 0 ? Unit.INSTANCE : result);
    }
}
