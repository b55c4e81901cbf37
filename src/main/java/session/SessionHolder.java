package session;

import android.hardware.camera2.CameraDevice;
import android.view.Surface;

import java.util.concurrent.Semaphore;

/**
 * Holds an open camera session: the camera, the lease taken for it and the surface it draws on.
 * TaskDispatcher kind 2 tears it down once, under {@link #lock}, and then sets {@link #closed}.
 */
public final class SessionHolder {
    public final Object lock = new Object();
    public boolean closed;
    public CameraDevice camera;
    public Semaphore lease;
    public Surface resources;

    public SessionHolder(CameraDevice camera, Semaphore lease, Surface resources) {
        this.camera = camera;
        this.lease = lease;
        this.resources = resources;
    }
}
