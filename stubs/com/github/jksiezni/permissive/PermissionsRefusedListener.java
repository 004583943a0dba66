// Stand-in for jksiezni Permissive PermissionsRefusedListener (not served).
package com.github.jksiezni.permissive;

public interface PermissionsRefusedListener {
    /** Called with the requested permissions that the user refused. */
    void onPermissionsRefused(String[] permissions);
}
