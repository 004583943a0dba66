/*
 * Ties a sign-up view that handles user interaction to a presenter that returns the stored user id
 * and starts camera or gallery picking.
 */
package com.mivero.presenter.authenticate;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

public interface SignupContract {

    interface View extends UserInterActionView {
    }

    interface Presenter extends BasePresenter<View> {
        String getUserId();
        void openCamera();
        void openGallery();
    }


}
