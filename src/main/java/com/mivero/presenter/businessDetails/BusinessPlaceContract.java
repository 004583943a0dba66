/*
 * Pairs a place view with a presenter that looks up a city name by its index.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

public interface BusinessPlaceContract {

    interface View extends UserInterActionView<Presenter>{
    }

    interface Presenter extends BasePresenter<View>{
        String getCityName(int index);
    }
}
