/*
 * Contract for the search screen: the presenter reports a search's text and type for analytics and
 * enables a map's my-location layer.
 */
package com.mivero.presenter.search;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.google.android.gms.maps.GoogleMap;

public interface SearchContract {
    interface View extends BaseView<Presenter> {

    }

    interface Presenter extends BasePresenter<View> {
        void analyticsSearch(String text, String type);

        void setMyLocationEnabled(GoogleMap googleMap);
    }
}
