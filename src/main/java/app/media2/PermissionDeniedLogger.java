/*
 * Wraps a Runnable as a PermissionDenyListener that writes a debug log line tagged "download" and
 * then runs onDenied; the denied names are ignored.
 */
package app.media2;

import android.util.Log;

import permission.PermissionDenyListener;

final public class PermissionDeniedLogger implements PermissionDenyListener {

    public final Runnable onDenied;

    public PermissionDeniedLogger(Runnable onDenied) {
        this.onDenied = onDenied;
    }

    @Override
    public final void onPermissionsDenied(String[] it) {
        Runnable onDenied = this.onDenied;
        Log.d("download","222222");

        onDenied.run();
    }

}
