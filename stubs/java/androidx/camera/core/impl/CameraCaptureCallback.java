package androidx.camera.core.impl;

/**
 * Stand-in for CameraX's capture callback (androidx.camera:camera-core 1.0.2, not served to this
 * build): the type only.
 */
public abstract class CameraCaptureCallback {
}
