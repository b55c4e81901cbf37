package androidx.camera.camera2.internal;

import androidx.camera.core.impl.CameraCaptureCallback;
import androidx.camera.core.impl.CameraCaptureResult;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's camera2 camera control (androidx.camera:camera-camera2 1.0.2, not served
 * to this build). It holds only what the vendored steps in app/camera/capture (R8-inlined copies of
 * this class's own lambdas) use; the callback set, submitCaptureRequestsInternal and
 * decrementUseCount are not public in the library. With no camera, requests are dropped and the
 * AE precapture fails as the library does for an inactive camera.
 */
public final class Camera2CameraControlImpl {
    /** Session capture callbacks with the executor each runs on. */
    public static final class CameraCaptureCallbackSet {
        public final Set<CameraCaptureCallback> mCallbacks = new HashSet<>();
        public final Map<CameraCaptureCallback, Executor> mCallbackExecutors = new HashMap<>();
    }

    public final CameraCaptureCallbackSet mCameraCaptureCallbackSet = new CameraCaptureCallbackSet();
    private int mUseCount;

    public ListenableFuture<CameraCaptureResult> triggerAePrecapture() {
        return com.google.common.util.concurrent.Futures.immediateFailedFuture(
                new IllegalStateException("Camera is not active."));
    }

    public void submitCaptureRequestsInternal(List captureConfigs) {
    }

    public synchronized void decrementUseCount() {
        if (mUseCount == 0) {
            throw new IllegalStateException("Decrementing use count occurs more times than incrementing");
        }
        mUseCount--;
    }
}
