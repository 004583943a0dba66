/*
 * Wraps a Runnable as a PermissionGrantListener; each grant runs onGranted, and the granted
 * permission names are not read.
 */
package app.media2;

import permission.PermissionGrantListener;

public final class PermissionGrantedRunnable implements PermissionGrantListener {

    public final Runnable onGranted;

    public PermissionGrantedRunnable(Runnable onGranted) {

        this.onGranted = onGranted;

    }

    @Override

    public final void onPermissionsGranted(String[] it) {

        this.onGranted.run();

    }

}
