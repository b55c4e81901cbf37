package androidx.camera.camera2.interop;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's camera2 interop control (androidx.camera:camera-camera2 1.0.2, not served
 * to this build): only what the vendored steps in app/camera/capture use, which is private in the
 * library. With no camera session, applying the options completes at once.
 */
public final class Camera2CameraControl {
    public final Executor mExecutor = Runnable::run;

    public void updateConfig(CallbackToFutureAdapter.Completer<Void> completer) {
        completer.set(null);
    }
}
