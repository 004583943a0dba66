package app.callbacks2;

import android.hardware.camera2.CameraAccessException;

/**
 * Records the completer for opening a capture session on the session object and registers the
 * callback on the handler. It returns a label naming the session.
 */
public final class OpenSessionCallback implements f0.b_2.c_2 {
    public final r.e handler;
    public final s1_2 session;
    public final s.g_2 callback;

    public OpenSessionCallback(s1_2 session, r.e handler, s.g_2 callback) {
        this.session = session;
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public final Object l(f0.b_2.a_2 completer) throws CameraAccessException {
        s1_2 session = this.session;
        r.e handler = this.handler;
        s.g_2 callback = this.callback;
        // Holds the session.a monitor so that checking session.i, assigning it and registering the
        // callback happen as one step with respect to other code locked on it.
        synchronized (session.a) {
            // session.i must still be null at this point; the message says the completer may be
            // set only once.
            lc.b_2.n(session.i == null, "The openCaptureSessionCompleter can only set once!");
            session.i = completer;
            handler.a.a(callback);
            return "openCaptureSession[session=" + session + "]";
        }
    }
}
