package app.ui;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.util.Consumer;

/**
 * Activity-result callback that hands the result to a Consumer. kind is the R8 merge selector;
 * 0 (the splash permission request) is the only one used.
 */
public final class SplashPermissionContract implements ActivityResultCallback<Boolean> {
    public final int kind;
    public final Consumer<Object> consumer;

    public SplashPermissionContract(int kind, Consumer<Object> consumer) {
        this.kind = kind;
        this.consumer = consumer;
    }

    @Override
    public final void onActivityResult(Boolean result) {
        consumer.accept(result);
    }
}
