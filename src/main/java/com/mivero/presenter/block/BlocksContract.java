/*
 * Pairs a view that receives the list of blocked users with a presenter that fetches that list and
 * unblocks a user by id.
 */
package com.mivero.presenter.block;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface BlocksContract {

    interface View extends UserInterActionView<Presenter>{
        /**
         * Called with the users from a successful block-list fetch, and only while the view is
         * attached to the presenter.
         */
        void onBlocksList(ArrayList<UserEntity> blocks);
    }
    interface Presenter extends BasePresenter<View> {
        void retrieveBlockUsers();
        void unBlockUser(String userId);
    }
}
