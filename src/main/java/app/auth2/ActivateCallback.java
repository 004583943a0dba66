/*
 * Handles the reply to the sign-up code check. On success it copies the account fields of the
 * ActivateResponse, plus the pre-token given to the constructor, into the presenter's preferences
 * repository. It then resets the code screen's loading button and either applies the Persian
 * locale or moves the pager on. On a client error it resets the same button and either marks the
 * code box or shows a toast. Both paths cast presenter.view to SignUpCodeFragment, so the
 * presenter's view must be that fragment.
 */
package app.auth2;

import android.view.View;

import app.api.ApiCallback;
import com.mivero.R;
import com.mivero.domainv2.ErrorCode;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import app.network.callback.ResponseCallback;
import ui.signupcode.SignUpCodeFragment;
import util.Toasts;

public class ActivateCallback extends ApiCallback {

    public final SignUpPresenter presenter;
    /**
     * Comes from the caller, not from the response; onSuccess stores it as is next to the response
     * fields.
     */
    public final String signupPreToken;

    public ActivateCallback(SignUpPresenter presenter, ResponseCallback view, SharedPrefsRepository prefsRepository, String signupPreToken) {
        super(view, prefsRepository);

        this.presenter = presenter;
        this.signupPreToken = signupPreToken;
    }

    @Override
    public void onSuccess(Object baseResponse) {
        // Writes go through presenter.prefsRepository rather than the repository handed to super,
        // so both must point at the same store for the values to be seen together.
        presenter.prefsRepository.saveUserId(((ActivateResponse) baseResponse).getUserId());
        presenter.prefsRepository.saveUserRegion(((ActivateResponse) baseResponse).getRegion());
        presenter.prefsRepository.saveRefreshToken(((ActivateResponse) baseResponse).getRefreshToken());
        presenter.prefsRepository.saveSetupComplete(((ActivateResponse) baseResponse).getSetupComplete());

        presenter.prefsRepository.setAdmin(((ActivateResponse) baseResponse).getAdmin());
        presenter.prefsRepository.saveSignupPreToken(signupPreToken);
        presenter.prefsRepository.saveHasPhoneNumber(((ActivateResponse) baseResponse).getHasPhoneNumber());

        SignUpView view = presenter.view;
        boolean setupComplete = ((ActivateResponse) baseResponse).getSetupComplete();

        SignUpCodeFragment fragment = (SignUpCodeFragment) view;
        // The button is reset before branching, so it stops loading on both paths.
        fragment.binding.loadingButton.setBackgroundResource(R.drawable.rect_disable_primary_r8);
        ((SignUpCodeFragment) view).binding.loadingButton.setLoading(false);

        // When setup is already complete, the Persian locale is applied. Otherwise the keyboard is
        // hidden and the pager moves on to the setup step.
        if (setupComplete) {
            fragment.activity.setPersianLocale(fragment.activity);
        } else {
            fragment.activity.hideCurrentKeyboard();
            fragment.activity.nextPage();
        }
    }

    @Override
    public void onClientError(int code, BaseResponse errorObject) {

        SignUpView view = presenter.view;
        // errorObject must be non-null; a null one throws NullPointerException here, before the
        // button is reset.
        int iCode = (errorObject.getCode());
        ((SignUpCodeFragment) view).binding.loadingButton.setBackgroundResource(R.drawable.rect_disable_primary_r8);
        ((SignUpCodeFragment) view).binding.loadingButton.setLoading(false);

        // Code 102 marks the code box inline. Any other code is shown as its ErrorCode message.
        if (iCode == 102) { // VERIFY_CODE_IS_INCORRECT
            ((SignUpCodeFragment) view).binding.thirdText.setVisibility(View.VISIBLE);
            ((SignUpCodeFragment) view).binding.leftLayout.setBackgroundResource(R.drawable.border_warning_r8);
        } else {
            // ErrorCode.getErrorString turns the code into a string resource id for getString.
            Toasts.showMessage(((SignUpCodeFragment) view).getContext(), ((SignUpCodeFragment) view).getString(ErrorCode.getErrorString(iCode)));
        }

    }
}
