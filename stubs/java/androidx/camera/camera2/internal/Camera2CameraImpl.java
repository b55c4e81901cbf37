package androidx.camera.camera2.internal;

import java.util.Collection;

/**
 * Stand-in for CameraX's camera2 camera (androidx.camera:camera-camera2 1.0.2, not served to this
 * build): only what the vendored attach step in app/camera/capture uses, which is private in the
 * library. With no camera there is nothing to attach.
 */
public final class Camera2CameraImpl {
    public final Camera2CameraControlImpl mCameraControlInternal = new Camera2CameraControlImpl();

    public void tryAttachUseCases(Collection useCases) {
    }
}
