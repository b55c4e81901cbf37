package androidx.camera.core;

/**
 * Stand-in for CameraX's legacy video use case (androidx.camera:camera-core 1.0.2, not served to
 * this build): only the members the vendored code in app/camera/capture names.
 */
public final class VideoCapture {
    public static final Defaults DEFAULT_CONFIG = new Defaults();

    /** The use case's default configuration. */
    public static final class Defaults {
    }

    /** Where a finished recording was written. */
    public static final class OutputFileResults {
    }

    /** Told when a recording has been saved. */
    public interface OnVideoSavedCallback {
        void onVideoSaved(OutputFileResults outputFileResults);

        void onError(int videoCaptureError, String message, Throwable cause);
    }
}
