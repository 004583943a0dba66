/*
 * Pairs a view and a presenter for a business's photos: the presenter asks the server for a page
 * by offset, and the view receives the media list.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.domainv2.entities.common.MediaEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface BusinessPicturesContract {

    interface View extends UserInterActionView<BusinessPicturesContract.Presenter> {
        /**
         * Gets the media entries returned for one request.
         */
        void onPhotosReceivedFromServer(ArrayList<MediaEntity> mediaurls);
    }

    interface Presenter extends BasePresenter<BusinessPicturesContract.View> {
        /**
         * The offset tells the server where to start, so later pages can be loaded.
         */
        void sendBusinessPhotosRequestToServer(String businessId, int offset);
    }
}
