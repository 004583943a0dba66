/*
 * Non-instantiable holder of permission name strings taken from android.Manifest, for passing to
 * permission requests.
 */
package permissions;

import android.Manifest;

/**
 * Runtime permissions the screens check before they start a feature.
 */
public final class PermissionSets {
    /** Coarse location, enough for the map screens' position. */
    public static final String LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;

    private PermissionSets() {
    }
}
