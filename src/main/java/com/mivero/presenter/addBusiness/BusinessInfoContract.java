/*
 * Declares an empty view and presenter pair for a business-info step; only the base attach, detach
 * and error callbacks apply.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface BusinessInfoContract {
    interface View extends BaseView<BusinessInfoContract.Presenter> {

    }

    interface Presenter extends BasePresenter<BusinessInfoContract.View> {


    }
}
