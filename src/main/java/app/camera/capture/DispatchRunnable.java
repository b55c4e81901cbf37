/*
 * Deferred action holding a selector and three untyped slots whose meaning depends on kind. Kind 0
 * registers a capture callback, together with the executor it should run on, in a camera control's
 * callback set. Any other kind has a home fragment show a direct-access label for a payment
 * method.
 */
package app.camera.capture;

import android.widget.TextView;

import java.util.concurrent.Executor;

import androidx.camera.camera2.internal.Camera2CameraControlImpl;
import androidx.camera.core.impl.CameraCaptureCallback;

import home.HomeFragment;
import app.loan.PaymentMethodClicks;

/**
 * Runnable that performs one of several deferred actions, selected by {@code kind}.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;
    public final Object payload;

    public DispatchRunnable(Object target, Object argument, Object payload, int i) {
        this.kind = i;
        this.target = target;
        this.argument = argument;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                Camera2CameraControlImpl sessionControl = (Camera2CameraControlImpl) this.target;
                Executor executor = (Executor) this.argument;
                CameraCaptureCallback listener = (CameraCaptureCallback) this.payload;
                Camera2CameraControlImpl.CameraCaptureCallbackSet params = sessionControl.mCameraCaptureCallbackSet;
                // The listener and its executor mapping are added in the same run, so the set
                // never holds the listener without an executor entry from this call.
                params.mCallbacks.add(listener);
                params.mCallbackExecutors.put(listener, executor);
                return;
            }
            default: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                TextView textView = (TextView) this.argument;
                PaymentMethodClicks paymentMethodClicks = (PaymentMethodClicks) this.payload;
                int i = HomeFragment.ZERO;
                // For any kind other than 0, target, argument and payload must be a HomeFragment,
                // TextView and PaymentMethodClicks, or the casts fail.
                homeFragment.showDirectAccessLabel(textView, paymentMethodClicks);
                return;
            }
        }
    }
}
