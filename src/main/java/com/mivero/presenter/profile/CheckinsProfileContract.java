/*
 * Declares the presenter and view pair for a list of check-ins shown on a profile. The presenter
 * pages through check-ins of a user, of a user at one business, or of a business, and handles
 * deletion, reports, likes, likers and validations. The view receives the results and the outcome
 * of removals and reports.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.enums.ReportType;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

public interface CheckinsProfileContract {

    interface Presenter extends BasePresenter<View> {

        void retrieveUserCheckIns(String entityId, int page, int pageSize);

        void retrieveUserCheckInsOfBusiness(String entityId, String businessId, int page, int pageSize);
        void getCheckinsOfBusiness(String userId, int page, int pageSize);

        /**
         * The position is returned unchanged through onCheckinRemoved so the view can drop that
         * row.
         */
        void deleteCheckIn(String checkInId, int position);

        void report(String reportId, String comment, ReportType reportType, EntityType entityType);

        void like(String entityId);

        void unlike(String entityId);

        String getMyUserId();

        void getLikers(int page, String entityId);

        void validations(String businessId, int validations);
    }

    interface View extends BaseView<Presenter> {

        void onCheckinsResult(ArrayList<CheckinEntity> result);

        void onCheckinRemoved(int position);

        void onCheckinRemovedFail();

        void onCheckinReported();

        void onLikersReceived(ArrayList<UserEntity> likers);

        void onPlaceFilterReceived(ArrayList<BusinessFilterEntity> placeFilters);
    }
}
