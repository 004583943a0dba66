/*
 * Adapts the PermissionGrantListener callback to two Runnables fixed at construction; each call to
 * onPermissionsGranted runs exactly one of them.
 */
package app.media2;

import permission.PermissionGrantListener;

/**
 * Runs onGranted when the requested permission came back granted, onDenied when nothing was
 * granted.
 */
public final class PermissionRequestCallback implements PermissionGrantListener {
    public final Runnable onDenied;
    public final Runnable onGranted;

    public PermissionRequestCallback(Runnable onDenied, Runnable onGranted) {
        this.onDenied = onDenied;
        this.onGranted = onGranted;
    }

    @Override
    public final void onPermissionsGranted(String[] it) {
        // A null array counts as nothing granted, the same as an empty one.
        if (it != null && it.length > 0) {
            onGranted.run();
        } else {
            onDenied.run();
        }
    }
}
