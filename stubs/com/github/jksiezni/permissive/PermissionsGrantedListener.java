// Stand-in for jksiezni Permissive PermissionsGrantedListener (not served).
package com.github.jksiezni.permissive;

public interface PermissionsGrantedListener {
    /** Called with the requested permissions that are granted. */
    void onPermissionsGranted(String[] permissions) throws SecurityException;
}
