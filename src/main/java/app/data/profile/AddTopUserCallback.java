/*
 * API callback for the top-user request: on success it shows a success toast on the profile
 * controller's activity, and failures keep ApiCallback's inherited handling.
 */
package app.data.profile;

import app.api.ApiCallback;
import util.Toasts;
import com.mivero.R;

/**
 * Result of marking a profile as a top user: the profile screen shows a success message.
 */
public class AddTopUserCallback extends ApiCallback {
    public final ProfileController controller;

    public AddTopUserCallback(ProfileController controller) {
        this.controller = controller;
    }

    @Override
    public void onSuccess(Object body) {
        Toasts.showSuccess(controller.activity, controller.activity.getString(R.string.success_do));
    }
}
