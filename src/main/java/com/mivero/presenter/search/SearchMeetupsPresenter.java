/*
 * Presenter for meetup search that keeps the attached view and a utilities object used to check
 * connectivity before a search.
 */
package com.mivero.presenter.search;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

public class SearchMeetupsPresenter implements SearchMeetupsContract.Presenter {
    SearchMeetupsContract.View view;
    AndroidUtils utils;

    @Inject
    public SearchMeetupsPresenter(SharedPrefsRepository repository, AndroidUtils utils) {
        this.utils = utils;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void searchMeetups(String query, int page) {
        // When offline, the view gets onNoInternetError and the method returns, so a view must
        // already be attached.
        if (!utils.isNetworkAvailable()) {
            view.onNoInternetError();
            return;
        }
    }

    @Override
    public void takeView(SearchMeetupsContract.View view) {
        this.view = view;
    }
}
