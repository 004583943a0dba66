/*
 * Drives the navigation screen. takeView stores the view and builds the preferences, auth and
 * profile repositories from the injected fragment, so it must run before initProfile, logout or
 * getMyId. initProfile fills the header from the cached profile. When none is cached, it fetches
 * the profile by the stored user id, caches it, then fills the header. logout clears the stored
 * user and the Firebase instance id once the server call succeeds, then opens the splash screen.
 * The draft count comes from the constructor-injected repository's unsent check-ins.
 */
package com.mivero.presenter.navigation;

import android.content.Intent;

import com.mivero.apiv2.ApiCallBack;
import app.api.RelationApi;
import app.api.SettingsApi;
import app.api.UserApi;
import network.ApiClients;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.ui.common.FragmentNav;
import com.mivero.ui.splash.SplashActivity;
import com.mivero.utils.AndroidUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class NavPresenter implements NavContract.Presenter {

    /**
     * Set by field injection after the constructor returns, so it is still null inside the
     * constructor. takeView and navigateTo both depend on it.
     */
    @Inject
    FragmentNav fragment;
    private NavContract.View view;
    private SharedPrefsRepository repository;
    private AndroidUtils utils;
    private AuthRepository authRepository;
    private AlreRioRepository alreRioRepository;
    private ProfileRepository profileRepository;

    @Inject
    public NavPresenter(AlreRioRepository alreRioRepository) {
        this.alreRioRepository = alreRioRepository;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public int getDraftsCount() {
        // Counts the unsent check-ins, so a list of three entries yields 3.
        return alreRioRepository.getUnsentCheckins().size();
    }

    public String getMyId() {
        return repository.getMyUserId();
    }

    @Override
    public void initProfile() {
        // Without a stored user id there is nothing to look up, so no request is sent and the
        // header is left unchanged.
        if (repository.getMyUserId() == null)
            return;
        UserEntity profile = repository.getProfile();
        if (profile == null) {
            profileRepository.getProfileById(repository.getMyUserId(), new ApiCallBack<ProfileResponse>(view) {

                @Override
                public void onSuccess(@Nullable ProfileResponse response) {
                    // Caches the fetched profile first, so the next initProfile call takes the
                    // local branch instead of calling the server again.
                    repository.putProfile(response.getProfile());
                    view.onProfilePicReceive(response.getProfile().getPicture());
                    view.onProfileNameReceive(response.getProfile().getFullName());
                    view.onProfileUserReceive(response.getProfile().getUsername());
                }

            });
        } else {
            view.onProfilePicReceive(profile.getPicture());
            view.onProfileNameReceive(profile.getFullName());
            view.onProfileUserReceive(profile.getUsername());
        }
    }

    public void logout() {
        authRepository.logout(new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                // Stored user data is cleared only after the server accepts the logout. The
                // IOException from the Firebase deletion is only printed, so navigation still
                // happens.
                repository.clearUser();
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                navigateTo(SplashActivity.class);
            }
        });
    }

    @Override
    public void navigateTo(Class c) {
        // Starts the given activity class from the fragment's context, for example SplashActivity
        // after logout.
        fragment.startActivity(new Intent(fragment.getContext(), c));
    }

    @Override
    public void takeView(NavContract.View view) {
        this.view = view;
        // The repositories are built here from the injected fragment's activity, not in the
        // constructor, where the fragment field is not yet set.
        repository = new SharedPrefsRepository(fragment.getActivity());
        utils = new AndroidUtils(fragment.getActivity());
        authRepository = new AuthRepository(repository, fragment.getActivity());
        // Each API interface comes from its own getClient call carrying the stored auth value.
        // This repository receives a second SharedPrefsRepository instead of the one assigned
        // above.
        profileRepository = new ProfileRepository(
                new SharedPrefsRepository(fragment.getActivity()),
                ApiClients.getClient(repository.getXAuth(), fragment.getContext()).create(UserApi.class),
                ApiClients.getClient(repository.getXAuth(), fragment.getContext()).create(RelationApi.class),
                ApiClients.getClient(repository.getXAuth(), fragment.getContext()).create(SettingsApi.class)
        );
    }

}
