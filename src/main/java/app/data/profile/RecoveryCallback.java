/*
 * Handles a successful password-recovery request. It first stores any refresh token that comes
 * back, then updates the password screen held by the presenter.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.ui.profile.EditPasswordActivity;

import util.Toasts;

/**
 * The new password was set with the recovery tokens: the refresh token that comes back is kept,
 * the user is told, and the password screen closes.
 */
public class RecoveryCallback extends ApiCallback<ActivateResponse> {
    public final EditPasswordPresenter presenter;

    public RecoveryCallback(EditPasswordPresenter presenter, ResponseCallback view) {
        super(view);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ActivateResponse value) {
        // A null token skips the save, so this call leaves any stored token untouched.
        if (value.getRefreshToken() != null) {
            presenter.prefsRepository.saveRefreshToken(value.getRefreshToken());
        }
        EditPasswordActivity activity = presenter.activity;
        // The token is saved before this check, so it is kept even when the screen has already
        // gone.
        if (activity == null) return;
        activity.binding.saveButton.setLoading(false);
        Toasts.showSuccess(activity, R.string.success_do);
        activity.finish();
    }
}
