/*
 * While holding session.a, passes the surfaces to session.t, stores the completer given to e in
 * session.i and hands config to cameraInfo.a, then returns a tag naming the session. Because all
 * three steps share one synchronized block, code that also locks session.a sees either none of
 * them or all of them done.
 */
package app.camera.capture;

import android.hardware.camera2.CameraAccessException;

import java.util.List;

/**
 * Opens a capture session and stores the completer that is set when the session opens.
 */
public final class OpenSessionCompleter implements b3.b_2.c_2 {
    public final j1_2 session;
    public final List surfaces;
    public final r.f_2 cameraInfo;
    public final s.g_2 config;

    public OpenSessionCompleter(j1_2 session, List surfaces, r.f_2 cameraInfo, s.g_2 config) {
        this.session = session;
        this.surfaces = surfaces;
        this.cameraInfo = cameraInfo;
        this.config = config;
    }

    @Override
    public final String e(b3.b_2.a_2 a2) throws CameraAccessException, x.w_2.a_2 {
        j1_2 session = this.session;
        List surfaces = this.surfaces;
        r.f_2 cameraInfo = this.cameraInfo;
        s.g_2 config = this.config;

        synchronized (session.a) {
            session.t(surfaces);
            androidx.compose.ui.platform.d0_2.w("The openCaptureSessionCompleter can only set once!", session.i == null);
            // The completer is stored only after the check on session.i being null, so the first
            // completer given to a session is the one kept.
            session.i = a2;
            cameraInfo.a.a(config);
            return "openCaptureSession[session=" + session + "]";
        }
    }
}
