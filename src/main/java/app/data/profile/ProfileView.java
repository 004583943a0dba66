package app.data.profile;

import app.network.callback.ResponseCallback;

/**
 * The screen ProfilePresenter reports to (com.mivero.ui.profile.ShowProfileActivity, the user's
 * own account page); the presenter's callbacks cast it to that screen.
 */
public interface ProfileView extends ResponseCallback {
}
