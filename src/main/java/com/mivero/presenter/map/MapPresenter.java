/*
 * Presenter that runs location lookup for a map view through AndroidUtils and holds the view
 * between takeView and dropView. startLocationFinding uses the boolean returned by
 * utils.getLocation to choose between the permission flow in turnGpsOn and onGpsOff. turnGpsOn
 * asks for permission, then forwards either the location or the denial to the view.
 */
package com.mivero.presenter.map;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

public class MapPresenter implements MapContract.Presenter {

    private MapContract.View view;
    private final AndroidUtils utils;
    private final SharedPrefsRepository repository;
    private ProfileRepository profileRepository;


    @Inject
    public MapPresenter(AndroidUtils utils, SharedPrefsRepository repository, ProfileRepository profileRepository) {
        this.utils = utils;
        this.repository = repository;
        this.profileRepository = profileRepository;
    }


    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void startLocationFinding() {
        if (utils.getLocation(location -> {
        }))
            turnGpsOn();
        else
            view.onGpsOff();
    }

    @Override
    public void takeView(MapContract.View view) {
        this.view = view;

    }

    @Override
    public void turnGpsOn() {
        utils.requestLocationPermission(() -> {
            utils.getLocation(location -> {
                // These callbacks arrive later, so dropView may already have cleared the view; the
                // check stops a late callback from dereferencing null.
                if (view != null)
                    view.onLocaionReceived(location);
            });
        }, () -> {
            if (view != null)
                view.onLocationPermissionDenied();
        });

    }
}
