/*
 * Declares a view and presenter pair for verification that adds no methods to BaseView and
 * BasePresenter.
 */
package com.mivero.presenter.verification;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface VerificationContract {

    interface Presenter extends BasePresenter<View> {

    }


    interface View extends BaseView<Presenter> {

    }
}
