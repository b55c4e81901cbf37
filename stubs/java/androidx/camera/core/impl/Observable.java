package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's observable (androidx.camera:camera-core 1.0.2, not served to this build):
 * only the observer type that the vendored CameraX code calls.
 */
public interface Observable<T> {
    interface Observer<T> {
        void onNewData(T value);

        void onError(Throwable t);
    }
}
