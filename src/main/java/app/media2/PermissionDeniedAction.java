/*
 * Adapts a Runnable to PermissionDenyListener, running onDenied whenever permissions are denied
 * and ignoring the denied names.
 */
package app.media2;

import permission.PermissionDenyListener;

final public class PermissionDeniedAction implements PermissionDenyListener {

    public final Runnable onDenied;

    public PermissionDeniedAction(Runnable onDenied) {
        this.onDenied = onDenied;
    }

    @Override
    public final void onPermissionsDenied(String[] it) {
        this.onDenied.run();
    }

}
