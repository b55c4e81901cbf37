package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.impl.CameraRepository;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's process-wide instance (androidx.camera:camera-core 1.0.2, not served to
 * this build). It holds only the state that the vendored shutdown steps in app/camera/capture
 * (CallbackDispatcher 2, MainThreadTask 3, R8-inlined copies of CameraX's own lambdas) read and
 * write; in the library these members are private.
 */
public final class CameraX {
    /** The library's init states; the shutdown step switches on their ordinals. */
    public enum InternalInitState {
        UNINITIALIZED, INITIALIZING, INITIALIZED, SHUTDOWN
    }

    public static final Object INSTANCE_LOCK = new Object();
    public static ListenableFuture<Void> sInitializeFuture =
            com.google.common.util.concurrent.Futures.immediateFuture(null);

    public final Object mInitializeLock = new Object();
    public final Handler mSchedulerHandler = new Handler(Looper.getMainLooper());
    public final CameraRepository mCameraRepository = new CameraRepository();
    public InternalInitState mInitState = InternalInitState.UNINITIALIZED;
    public ListenableFuture<Void> mShutdownInternalFuture =
            com.google.common.util.concurrent.Futures.immediateFuture(null);
}
