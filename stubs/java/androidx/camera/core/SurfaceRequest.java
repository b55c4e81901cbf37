package androidx.camera.core;

import android.view.Surface;

/**
 * Stand-in for CameraX's surface request (androidx.camera:camera-core 1.0.2, not served to this
 * build): only the result type the vendored code builds.
 */
public final class SurfaceRequest {
    /** How a provided surface was used; code 4 is RESULT_WILL_NOT_PROVIDE_SURFACE. */
    public static final class Result {
        public final int resultCode;
        public final Surface surface;

        private Result(int resultCode, Surface surface) {
            this.resultCode = resultCode;
            this.surface = surface;
        }

        public static Result of(int code, Surface surface) {
            return new Result(code, surface);
        }
    }
}
