/*
 * Declares a presenter and view pair for a single business: paged check-ins and details by id,
 * each answered through its own view callback.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.entities.common.BusinessDetailsEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface BusinessNearByContract2 {
    interface Presenter extends BasePresenter<View> {

        /**
         * Takes no business id; the shown presenter reads it from the business set by setBusiness.
         */
        void getCheckinsOfBusiness(int offset, int i);

        void getBusinessDetails(String id);
    }

    interface View extends UserInterActionView<Presenter> {

        void onCheckinsReceived(ArrayList<CheckinEntity> checkins);
        void onBusinessDetailsReceived(BusinessDetailsEntity businessDetails);

    }
}
