/*
 * Adapted by method reference in PermissionRequestBuilder.setGrantedAction.
 */
package permission;

/**
 * Told which of the requested permissions were granted.
 */
public interface PermissionGrantListener {

    void onPermissionsGranted(String[] permissions);
}
