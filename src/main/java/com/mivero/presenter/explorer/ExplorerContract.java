/*
 * Declares the two sides of the explorer screen. The presenter fetches check-ins, meta tags and
 * profiled meta tags and manages location and the GPS flow. The view receives the results, plus
 * notices that GPS is off or that location permission was refused.
 */
package com.mivero.presenter.explorer;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface ExplorerContract {

    interface View extends UserInterActionView {

        void onCheckinsReceived(ArrayList<CheckinEntity> checkIns, boolean showLoading);

        /**
         * ExplorerPresenter calls this with the page and page size it was given when
         * utils.getLocation reports that it could not start a location lookup.
         */
        void onGpsOff(int page, int search);

        void onLocationPermissionDenied();

        void onMetaTagsReceived(ArrayList<MetaTagEntity> metaTags);

        void onProfiledMetaTagsReceived(ArrayList<MetaTagEntity> metaTags,ArrayList<MetaTagEntity> profiledTags);
    }


    interface Presenter extends BasePresenter<ExplorerContract.View> {

        /**
         * The distance pair is also kept by ExplorerPresenter for a later turnGpsOn call, which
         * takes no distances of its own.
         */
        void retrieveAllCheckins(int page, int search, String keyWords, int mindDistance, int maxDistance, boolean showLoading);

        void turnGpsOn(int page, int search, String keyWords, boolean showLoading);

        void getAllMetaTags();

        String getMyUserId();

        void getProfiledMetaTags(ArrayList<MetaTagEntity> tags);

    }

}
