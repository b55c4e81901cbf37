package androidx.camera.core;

/**
 * Stand-in for CameraX's preview use case (androidx.camera:camera-core 1.0.2, not served to this
 * build): only the surface provider type the vendored code calls.
 */
public final class Preview {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
