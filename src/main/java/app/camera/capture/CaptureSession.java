package app.camera.capture;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.view.Surface;

import java.util.ArrayList;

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
         * wrapped j1_2 session, while created, started and closed receive the CaptureSession
         * itself.
         */
        public void onSessionConfigured(j1_2 session) {}

        public void onSessionConfigureFailed(j1_2 session) {}

        public void onSessionActive(j1_2 session) {}

        public void onSessionReady(j1_2 session) {}

        public void onSessionStarted(CaptureSession session) {}

        public void onSessionClosed(CaptureSession session) {}

        /** Called for an output surface of the session. */
        public void onSurfacePrepared(j1_2 session, Surface surface) {}
    }

    r.b_2 getSessionOptions();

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
    bd.a_2 getCloseFuture();

    /**
     * Finishes setting up the capture session.
     * @throws CameraAccessException if the camera cannot be accessed.
     */
    void finishConfiguration() throws CameraAccessException;

    /**
     * Returns the session implementation wrapped by this session.
     */
    j1_2 getSession();

    /**
     * Submits a list of capture requests to the session.
     */
    int captureBurst(ArrayList captures,
            i0 listener) throws CameraAccessException;

    /**
     * Takes a single request, unlike captureBurst, which takes a list.
     */
    int setRepeatingRequest(CaptureRequest captureRequest,
            b0_2 requestConfig) throws CameraAccessException;
}
