/*
 * Pairs a place-search view, which receives businesses plus a flag saying whether more pages
 * exist, with a presenter that searches by text, page and a boolean flag.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

public interface SearchPlacesContract {

    interface View extends BaseView<Presenter> {

        void onPlacesReceived(ArrayList<BusinessEntity> places, boolean hasMore);

    }

    interface Presenter extends BasePresenter<SearchPlacesContract.View> {
        void searchPlaces(String query, int page ,boolean b);

    }
}
