package androidx.camera.core.impl;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for CameraX's camera repository (androidx.camera:camera-core 1.0.2, not served to this
 * build): this build has no cameras to release, so deinit() completes at once.
 */
public final class CameraRepository {
    public ListenableFuture<Void> deinit() {
        return com.google.common.util.concurrent.Futures.immediateFuture(null);
    }
}
