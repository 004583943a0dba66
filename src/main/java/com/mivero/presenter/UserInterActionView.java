/*
 * Extends BaseView with result callbacks for bookmarks, deleted reviews, follows, blocks and
 * reports; every one defaults to a no-op, so a view implements only those it needs.
 */
package com.mivero.presenter;

import com.mivero.domainv2.entities.enums.FollowResultType;

public interface UserInterActionView<T> extends BaseView<T> {

    default void onBookmarked(String type) { }

    default void onReviewDeleted() { }

    default void onUserFollowed(String userId, FollowResultType resultType) { }

    default void onUserUnfollowed(String userId) { }

    default void onUserBlocked(String userId) { }

    default void onUserUnBlocked(String userId) { }

    default void onUserReported() { }
}
