/*
 * Pairs a view and presenter interface that add no members to their base types.
 */
package com.mivero.presenter.authenticate;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface ForgetPassContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter<View> {

    }
}
