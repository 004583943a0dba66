/*
 * Pairs a view and a presenter for a business's check-ins: the presenter fetches a page and the
 * view receives the resulting list.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface BusinessPeopleContract {

    interface View extends UserInterActionView<BusinessPeopleContract.Presenter> {

        /**
         * Receives the check-ins with date-only header entries mixed in.
         */
        void onCheckinsReceived(ArrayList<CheckinEntity> checkinEntities);

    }

    interface Presenter extends BasePresenter<BusinessPeopleContract.View>{

        /**
         * Requests one page of check-ins, with the page index and the page size.
         */
        void getCheckinsOfBusiness(String businessId, int page,int offsetLimit);

    }
}
