/*
 * Declares the presenter and view pair for a profile's check-in list that can be filtered by
 * place. The presenter loads a user's check-ins, optionally for one business, and the place
 * filters. The view receives two check-in lists per load, newItems and allitems, along with the
 * filters.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

public interface ProfileCheckinsContract {

    interface Presenter extends BasePresenter<View> {

        void retrieveUserCheckIns(String entityId, int page, int pageSize);

        void retrieveUserCheckInsOfBusiness(String entityId, String businessId, int page, int pageSize);

        void retrievePlaceFilters(String userId);
    }

    interface View extends BaseView<Presenter> {

        void onCheckinsReceived(ArrayList<CheckinEntity> newItems, ArrayList<CheckinEntity> allitems);

        void onPlaceFilterReceived(ArrayList<BusinessFilterEntity> placeFilters);
    }
}
