/*
 * Pairs a view that receives a user's locations with a presenter that fetches them by user id in
 * offset and limit pages. The list handed to the view is marked nullable.
 */
package com.mivero.presenter.profile;

import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;

public interface ProfileLocationsContract {

    interface View extends BaseView<Presenter> {

        void onLocationsReceived(@Nullable ArrayList<BusinessFilterEntity> list);
    }

    interface Presenter extends BasePresenter<View> {
        void getProfileLocations(String userId, int offset, int limit);
    }
}
