/*
 * On a successful register request it saves the response's pre-token in the presenter's
 * preferences and starts the voice countdown on the code fragment. A timeout only checks that
 * presenter.view is non-null and throws NullPointerException if it is not.
 */
package app.auth2;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.RegisterResponse;
import app.network.callback.ResponseCallback;
import ui.signupcode.SignUpCodeFragment;

import java.util.Objects;

public class RegisterCallback extends ApiCallback {

    public final SignUpPresenter presenter;

    public RegisterCallback(SignUpPresenter presenter, ResponseCallback view) {
        super(view);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object baseResponse) {
        String preToken = ((RegisterResponse) baseResponse).getPreToken();
        presenter.prefsRepository.saveSignupPreToken(preToken);
        ((SignUpCodeFragment) presenter.view).startVoiceCountdown();
    }

    @Override
    public void onTimeOutError() {
        Objects.requireNonNull(presenter.view);
    }
}
