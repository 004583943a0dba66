/*
 * After setup is sent, stores the setup-complete flag, stops the submit button's loading state,
 * hides the keyboard and lets the activity advance or finish. presenter.loginView is cast to
 * AuthView, so it must be that screen. Server errors go to ApiCallback's handling unchanged.
 */
package app.auth2;

import app.api.ApiCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BaseResponse;
import app.network.callback.ResponseCallback;
import ui.signupcode.AuthView;

public class SetupCompleteCallback extends ApiCallback {

    public final SetupPresenter presenter;

    public SetupCompleteCallback(SetupPresenter presenter, ResponseCallback view, SharedPrefsRepository prefsRepository) {
        super(view, prefsRepository);

        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object baseResponse) {
        // Saved before the screen changes, so the flag is already stored when the next screen
        // starts.
        presenter.prefsRepository.saveSetupComplete(true);

        AuthView view = (AuthView) presenter.loginView;
        String cYearMonth = view.activity.cYearMonth;
        view.binding.btnSubmit.setLoading(false);
        view.activity.hideCurrentKeyboard();
        // Leaving the last page finishes the intro and opens the main screen.
        view.activity.goNextOrFinish();
    }

    @Override
    public void onServerError(int code, BaseResponse errorObject) {
        super.onServerError(code, errorObject);
    }
}
