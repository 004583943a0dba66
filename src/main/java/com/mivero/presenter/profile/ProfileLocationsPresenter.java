/*
 * Fetches one page of businesses tied to a user for a map and forwards the response's filter list
 * to the attached view. takeView and dropView only set and clear the view. The callback checks the
 * view at delivery time, so a response that arrives after dropView is discarded.
 */
package com.mivero.presenter.profile;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.BusinessFilterResponse;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class ProfileLocationsPresenter implements ProfileLocationsContract.Presenter {

    private final ProfileRepository profileRepository;
    private final SocialRepository socialRepository;
    private final SharedPrefsRepository repository;
    private final AndroidUtils utils;

    ProfileLocationsContract.View view;

    @Inject
    public ProfileLocationsPresenter(SharedPrefsRepository repository, AndroidUtils utils,
                                     ProfileRepository profileRepository, SocialRepository socialRepository) {
        this.repository = repository;
        this.utils = utils;
        this.profileRepository = profileRepository;
        this.socialRepository = socialRepository;
    }

    @Override
    public void takeView(ProfileLocationsContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    /**
     * offset and limit go to the repository unchanged. The filters from the response reach the
     * view without filtering or icon lookup.
     */
    @Override
    public void getProfileLocations(final String userId, int offset, int limit) {

        // Unlike the other profile presenters, this callback is created without the view.
        socialRepository.getBusinessesOfUserOnMap( offset, limit,userId,new ApiCallBack<BusinessFilterResponse>(){

            @Override
            public void onSuccess(@Nullable BusinessFilterResponse response) {
                if (view != null) {
                    view.onLocationsReceived(response.getFilters());
                }
            }
        });
    }
}
