/*
 * Asks ProfileRepository for the block list and forwards the returned users to the attached view,
 * and sends unblock requests to the same repository. takeView sets the view field and dropView
 * clears it, and the block-list callback reaches the view only while it is set.
 */
package com.mivero.presenter.block;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.repositories.ProfileRepository;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class BlocksPresenter implements BlocksContract.Presenter {


    private ProfileRepository profileRepository;
    private BlocksContract.View view;

    @Inject
    public BlocksPresenter(ProfileRepository profileRepository) {
        this.profileRepository = profileRepository;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void retrieveBlockUsers() {
        // ApiCallBack receives the view held when the request starts, while onSuccess re-reads the
        // field, so a view dropped in between gets no list.
        profileRepository.getBlockList(0, 20, new ApiCallBack<UsersResponse>(view) {
            @Override
            public void onSuccess(@Nullable UsersResponse usersResponse) {
                // Copying the field to a local keeps the null check and the call on the same
                // reference even if dropView runs between them.
                BlocksContract.View currentView = BlocksPresenter.this.view;
                if (currentView != null) {
                    currentView.onBlocksList(usersResponse.getUsers());
                }
            }
        });
    }


    @Override
    public void takeView(BlocksContract.View view) {
            this.view = view;
    }

    @Override
    public void unBlockUser(String userId) {
        profileRepository.unblock(userId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {

            }
        });
    }
}
