/*
 * Adapted by method reference in PermissionRequestBuilder.setDeniedListener.
 */
package permission;

/**
 * Told which of the requested permissions were denied.
 */
public interface PermissionDenyListener {

    void onPermissionsDenied(String[] permissions);
}
