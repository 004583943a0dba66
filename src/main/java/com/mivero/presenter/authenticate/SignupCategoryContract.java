/*
 * Pairs the sign-up category screen with its presenter: the presenter loads and saves meta tags
 * and registers the push token, and reports back through these view callbacks.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

public class SignupCategoryContract {
    public interface View extends BaseView<Presenter> {
        void initMeta(ArrayList<MetaTagEntity> results);

        void onLoginSuccess();

        /**
         * Receives BaseResponse.getCodeString() when the push-token request fails with a client
         * error.
         */
        void onLoginFailed(int codeString);

        void onSuccessMetaTags(ArrayList<String> results);
    }

    public interface Presenter extends BasePresenter<View> {
        void getMetaTags();

        void updateProfiledMetaTags(ArrayList<String> tags);
    }
}
