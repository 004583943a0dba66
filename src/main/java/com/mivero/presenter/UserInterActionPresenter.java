/*
 * Declares the actions a screen can trigger on users and content: deleting, bookmarking, liking,
 * following, blocking and reporting. A view is attached with takeView and released with dropView;
 * takeView accepts UserInterActionView as a raw type, without its type argument.
 */
package com.mivero.presenter;

public interface UserInterActionPresenter {

    String getMyUserId();

    void takeView(UserInterActionView view);

    void deleteReview(String reviewId);

    void deletePhoto(String photoId);

    void deleteCheckIn(String checkInId);

    void bookmarkPhoto(String photoId);

    void bookmarkCheckIn(String checkInId);

    void bookmarkLocation(String locationId);

    void bookmarkQuestion(String questionId);

    void bookmarkMeetup(String meetupId);

    void blockUser(String userId);

    void unBlockUser(String userId);

    void followUser(String userId);

    void unFollowUser(String userId);

    /**
     * The bookmark is identified by id together with an int type code chosen by the caller.
     */
    void removeBookmark(String bookmarkId, int type);

    void reportUser(String reason, String reportFor);

    void dropView();

    void likePhoto(String photoId, String userId);

    void likeReview(String userId);

    void unlikeCheckIn(String checkInId, String userId);

    void likeCheckIn(String checkInId, String userId);
}
