/*
 * Contract for hashtag search: the presenter takes a query with a page size and offset, and the
 * view receives the matching hashtags as a list.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.entities.common.MinimalHashtagEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

import java.util.ArrayList;

public interface SearchHashtagsContract {
    interface View extends BaseView<Presenter> {
        void onHashtagsReceived(ArrayList<MinimalHashtagEntity> hashtags);
    }

    interface Presenter extends BasePresenter<View> {
        void searchHashtags(String query, int count, int offset);
    }
}
