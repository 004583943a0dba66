/*
 * Pairs a view that receives checkin lists from the API with a presenter whose single request
 * takes a user id plus skip and limit.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface ProfilePicturesContract {

    interface View extends UserInterActionView<Presenter> {
        void onCheckinsReceivedFromApi(ArrayList<CheckinEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void retrieveUserCheckinsWithPhotos(String id, int skip, int limit);
    }
}
