/*
 * Starts camera or gallery picking once the matching permission is granted, and reports a refusal
 * to the view. When a view is attached and the repository already holds a user id, it sends the
 * activity straight to the profile page.
 */
package com.mivero.presenter.authenticate;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.ui.signup.SignUpActivity;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class SignupPresenter implements SignupContract.Presenter {

    @Inject
    SignUpActivity activity;
    SharedPrefsRepository repository;
    private SignupContract.View view;
    AndroidUtils utils;

    private static final int requestCamera = 50, requestGallery = 51;


    @Inject
    public SignupPresenter(SharedPrefsRepository repository, AndroidUtils utils) {
        this.repository = repository;
        this.utils = utils;
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public String getUserId() {
        return repository.getMyUserId();
    }

    @Override
    public void openCamera() {
        // Request codes 50 and 51 are passed to utils, which starts the camera or the gallery
        // itself.
        utils.requestCameraPermission(() ->
                        utils.openCamera(requestCamera),
                () -> {
                    view.onCameraPermissionDenied();
                });
    }

    @Override
    public void openGallery() {
        utils.requestGalleryPermission(() -> utils.openGallery(requestGallery),
                () -> {
                    view.onGalleryPermissionDenied();
                });
    }

    @Override
    public void takeView(@NotNull SignupContract.View view) {
        this.view = view;
        // Any non-null id skips ahead to the profile, so the activity must already be injected
        // before takeView runs.
        if (repository.getMyUserId() != null) {
            activity.toProfilePage();
        }

    }
}
