/*
 * Declares an empty view and presenter pair for code verification that adds nothing to BaseView
 * and BasePresenter.
 */
package com.mivero.presenter.verification;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface CodeVerificationContract {
    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter<View> {
    }

}
