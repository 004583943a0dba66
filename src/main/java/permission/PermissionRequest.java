/*
 * Wraps a Permissive.Request in a fluent builder: the constructor takes the permission names, the
 * grant and deny listeners are adapted by method reference, and start runs the request against an
 * activity. Set the listeners before start, because start executes the request with whatever is
 * registered at that moment.
 */
package permission;

import android.app.Activity;

import com.github.jksiezni.permissive.Permissive;

/**
 * A runtime permission request, run through Permissive: granted and denied permissions go to the
 * listeners once the user has answered (at once when everything is already held).
 */
public class PermissionRequest {

    public static class PermissionRequestBuilder {

        private final Permissive.Request request;

        /** Set by callers that ask for the pre-Android 13 storage permissions. */
        public boolean legacyMode;

        /** Set by callers that want the rationale shown before asking. */
        public boolean showRationale;

        public PermissionRequestBuilder(String... permissions) {
            this.request = new Permissive.Request(permissions);
        }

        public PermissionRequestBuilder setGrantedAction(PermissionGrantListener listener) {
            // The listener is adapted to Permissive's grant callback; onGranted is the same call
            // under another name.
            request.whenPermissionsGranted(listener::onPermissionsGranted);
            return this;
        }

        public PermissionRequestBuilder onGranted(PermissionGrantListener listener) {
            return setGrantedAction(listener);
        }

        public PermissionRequestBuilder setDeniedListener(PermissionDenyListener listener) {
            // Same pattern for refusals; onDenied is an alias.
            request.whenPermissionsRefused(listener::onPermissionsDenied);
            return this;
        }

        public PermissionRequestBuilder onDenied(PermissionDenyListener listener) {
            return setDeniedListener(listener);
        }

        public void start(Activity activity) {
            // request is an alias of this method.
            request.execute(activity);
        }

        public void request(Activity activity) {
            start(activity);
        }
    }
}
