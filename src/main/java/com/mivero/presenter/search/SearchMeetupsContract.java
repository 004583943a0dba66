/*
 * Contract for meetup search: the presenter takes a query and a page number, and the view receives
 * the results as search items.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.entities.common.SearchItemEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

public interface SearchMeetupsContract {
    interface View extends BaseView<Presenter> {
        void onMeetupsReceived(ArrayList<SearchItemEntity> meetups);
    }

    interface Presenter extends BasePresenter<View> {
        void searchMeetups(String query, int page);

    }
}
