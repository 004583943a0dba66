/*
 * Backs the search screen with two actions that need no view: enabling a map's my-location layer
 * through a location-permission request, and logging non-empty search terms with the profile
 * username. takeView and dropView are empty, so no view is held.
 */
package com.mivero.presenter.search;

import android.annotation.SuppressLint;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.Analytics;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.GoogleMap;

import javax.inject.Inject;

public class SearchPresenter implements SearchContract.Presenter {

    SharedPrefsRepository prefsRepository;
    AndroidUtils utils;

    @Inject
    public SearchPresenter(SharedPrefsRepository prefsRepository,
                           AndroidUtils utils) {
        this.prefsRepository = prefsRepository;
        this.utils = utils;
    }

    @Override
    public void takeView(SearchContract.View view) {

    }

    @Override
    public void dropView() {

    }

    @Override
    @SuppressLint("MissingPermission")
    public void setMyLocationEnabled(GoogleMap map) {
        // The first callback turns on the my-location layer of the given map; the second is empty,
        // so nothing happens on that path.
        utils.requestLocationPermission(
                () -> map.setMyLocationEnabled(true), () -> {
                });
    }

    @Override
    public void analyticsSearch(String userInput, String type) {
        // Empty input is skipped, so only actual queries are logged.
        if (!userInput.isEmpty()) {
            Analytics.search(userInput,
                    type,
                    prefsRepository.getProfile().getUsername());
        }
    }


}
