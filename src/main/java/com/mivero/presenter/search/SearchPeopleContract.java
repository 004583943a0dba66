/*
 * Pairs a people-search view, which receives a page of matching users, with a presenter that runs
 * paged text searches and sends follow requests.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

public interface SearchPeopleContract {

    interface View extends BaseView<Presenter> {

        void onPeopleReceived(ArrayList<UserEntity> users);

    }

    interface Presenter extends BasePresenter<View> {
        void searchPeople(String query, int pageNumber);

        void followUser(String userId);
    }

}
