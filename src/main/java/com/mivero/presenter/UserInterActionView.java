package com.mivero.presenter;

import com.mivero.domainv2.entities.enums.FollowResultType;

/**
 * Callbacks for results of the actions in UserInterActionPresenter.
 */
public interface UserInterActionView<T> extends BaseView<T> {

    void onBookmarked(String type);

    void onReviewDeleted();

    void onUserFollowed(String userId, FollowResultType resultType);

    void onUserUnfollowed(String userId);

    void onUserBlocked(String userId);

    void onUserUnBlocked(String userId);

    void onUserReported();
}
