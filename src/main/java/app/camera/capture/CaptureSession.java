package app.camera.capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;

import androidx.camera.camera2.internal.compat.CameraCaptureSessionCompat;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A capture session on a {@link CameraDevice} whose state changes are reported through
 * {@link SessionStateCallback}.
 */
public interface CaptureSession {
    /** Callback notified of session events. */
    abstract class SessionStateCallback {
        /**
         * Every callback defaults to a no-op, so a subclass overrides only the events it needs.
         */
        public void onSessionCreated(CaptureSession session) {}

        /**
         * Configured, configure-failed, active, ready and surface-prepared events receive the
         * session implementation (which is also this callback), while created, started and closed
         * receive the CaptureSession itself.
         */
        public void onSessionConfigured(CaptureSession session) {}

        public void onSessionConfigureFailed(CaptureSession session) {}

        public void onSessionActive(CaptureSession session) {}

        public void onSessionReady(CaptureSession session) {}

        public void onSessionStarted(CaptureSession session) {}

        public void onSessionClosed(CaptureSession session) {}

        /** Called for an output surface of the session. */
        public void onSurfacePrepared(CaptureSession session, Surface surface) {}
    }

    CameraCaptureSessionCompat getSessionOptions();

    /**
     * Returns the {@link CameraDevice} of the session.
     */
    CameraDevice getCameraDevice();

    /**
     * Closes the session.
     */
    void close();

    void stop();

    /**
     * Returns a future for the closing of the session.
     */
    ListenableFuture getCloseFuture();

    /**
     * Finishes setting up the capture session.
     * @throws CameraAccessException if the camera cannot be accessed.
     */
    void finishConfiguration() throws CameraAccessException;

    /**
     * Returns the session implementation wrapped by this session.
     */
    SessionStateCallback getSession();

    /**
     * Submits a list of capture requests to the session.
     */
    int captureBurst(ArrayList captures,
            CameraCaptureSession.CaptureCallback listener) throws CameraAccessException;

    /**
     * Takes a single request, unlike captureBurst, which takes a list.
     */
    int setRepeatingRequest(CaptureRequest captureRequest,
            CameraCaptureSession.CaptureCallback requestConfig) throws CameraAccessException;
}
