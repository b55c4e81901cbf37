package androidx.camera.camera2.internal.compat;

import android.hardware.camera2.CameraCaptureSession;

/**
 * Stand-in for CameraX's session wrapper (androidx.camera:camera-camera2 1.0.2, not served to this
 * build): it wraps the framework session.
 */
public final class CameraCaptureSessionCompat {
    private final CameraCaptureSession session;

    private CameraCaptureSessionCompat(CameraCaptureSession session) {
        this.session = session;
    }

    public static CameraCaptureSessionCompat toCameraCaptureSessionCompat(CameraCaptureSession session) {
        return new CameraCaptureSessionCompat(session);
    }

    public CameraCaptureSession toCameraCaptureSession() {
        return session;
    }
}
