/*
 * Adapts a Runnable to PermissionGrantListener: when permissions are granted, it runs onGranted
 * and ignores the granted names. The DeviceUtils reference is kept in a public field.
 */
package app.media2;

import permission.PermissionGrantListener;

public final class PermissionGrantedAction implements PermissionGrantListener {

    public final DeviceUtils host;

    public final Runnable onGranted;

    public PermissionGrantedAction(DeviceUtils host, Runnable onGranted) {

        this.host = host;

        this.onGranted = onGranted;

    }

    @Override

    public final void onPermissionsGranted(String[] it) {

        Runnable onGranted = this.onGranted;

        onGranted.run();

    }

}
