/*
 * Declares an empty view and presenter pair for the web screen. Only the methods inherited from
 * the base types apply.
 */
package com.mivero.presenter.notification;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

public interface WebContract {
    interface View extends UserInterActionView<Presenter> {
    }

    interface Presenter extends BasePresenter<WebContract.View> {
    }
}
