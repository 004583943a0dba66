/*
 * Declares the contract between a single check-in screen and its presenter. It covers loading and
 * deleting the check-in, its comments and replies, likes, reports, mention and hashtag search, and
 * attached media. The presenter offers requests plus a few synchronous getters, and the View
 * supplies one callback per outcome, with separate success and failure callbacks for deletion and
 * a dedicated callback for an empty reply. Each side is typed on the other through
 * UserInterActionView and BasePresenter.
 */
package com.mivero.presenter.checkin;

import android.content.Intent;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.MinimalHashtagEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.local.Media;
import com.mivero.enums.ReportType;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface EditCheckInContract {
    interface View extends UserInterActionView<Presenter> {




        void onRepliesResultScrollTop(ArrayList<CommentEntity> comments);

        void onRepliesResultScrollBottom(ArrayList<CommentEntity> comments);

        void onReplySent();

        void onLikersReceived(ArrayList<UserEntity> likers);

        void onCheckinReported();

        void onCheckInResult(CheckinEntity checkin);

        void onCheckinRemoved();
        void onCheckinRemovedFail();

        void onCheckInDone();

        void partiesReceived(ArrayList<UserEntity> users);

        void addNewMedia(ArrayList<Media> uris);

        void onUserSearchResponse(ArrayList<UserEntity> users);

        void onCommentAdded(CommentEntity comment);

        void onEmptyReplyError();

        void onFriendsCountReceived(Integer count);

        /**
         * rest comes with the replies list; retrieveReplies takes a rest argument of the same
         * name.
         */
        void onRepliesReceived(ArrayList<CommentEntity> comments, int rest);

        void onReplyDeleted(String commentId, int position);

        void onFollowersResult(ArrayList<UserEntity> mentions);

        void onHashtagsReceived(ArrayList<MinimalHashtagEntity> hashtags);

        void hideSeeMore();

        void showSeeMoreText();

        void onCheckinLiked(String checkInId);

    }

    interface Presenter extends BasePresenter<View> {
        void getComments(String id, int type, int order, boolean forLike);

        void like(String checkInId);

        void unlike(String checkInId);

        void report(String entityId, String description, ReportType reportType, EntityType entityType);

        void retrieveReplies(String checkInId, String commentId, int page, int rest, int type);

        void sendReply(String checkinId, CommentEntity reply);

        /**
         * Uses the Android activity-result signature, so the view can forward results it receives
         * straight to the presenter.
         */
        void onActivityResult(int requestCode, int resultCode, Intent data);

        void searchPeople(String query, int following);

        void addUris(ArrayList<Media> uris);

        void onOpenMediaPage();

        void searchHashtags(String hashtag, int radius, int page);

        void searchUserByUserName(String username);

        /**
         * Overloaded: this form takes only the cursor, while the other also takes a user id and a
         * radius.
         */
        void retrieveUserFollowings(int oldestFollowerId);

        void retrieveCheckIn(String identifier);

        void validations(String checkInId, int checkBoxDelete);

        void retrieveUserFollowings(String userId, int oldestFollowerId, int radius);

        void deleteReply(String commentId, String replyId, int commentIndex);

        void deleteCheckIn(String identifier);

        /**
         * Returns straight to the caller rather than through a View callback, as getProfilePhoto
         * does too.
         */
        PrivacyType getCheckinPrivacy();

        /**
         * which is an int position, unlike addUris, which takes a list of Media.
         */
        void removeUri(int which);

        String getProfilePhoto();

    }
}
