/*
 * Defines the presenter and view pair for a business's about screen: the presenter is asked by
 * business id for details or features, or for a page of check-ins, and the view gets each result
 * through its matching callback.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.entities.common.BusinessDetailsEntity;
import com.mivero.domainv2.entities.common.BusinessFeature;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface BusinessAboutContract {
    interface Presenter extends BasePresenter<View> {
        /**
         * Implementations name the second argument limit, the page size paired with offset.
         */
        void getCheckinsOfBusiness(int offset, int i);

        void getBusinessDetails(String id);

        void getBusinessFeature(String id);
    }

    interface View extends UserInterActionView<Presenter> {
        void onCheckinsReceived(ArrayList<CheckinEntity> checkins);

        void onBusinessDetailsReceived(BusinessDetailsEntity business);

        void onBusinessFeatureReceived(ArrayList<BusinessFeature> features);
    }
}
