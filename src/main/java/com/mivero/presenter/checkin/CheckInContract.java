/*
 * Pairs the view and presenter interfaces for a single check-in screen. The presenter receives its
 * view through BasePresenter, makes repository requests for the check-in, its comments and
 * replies, likes, reports and searches, and answers each one through one of the View callbacks
 * below. In CheckInPresenter the check-in is loaded first, and the first comment page is requested
 * from that result, so comment callbacks arrive after onCheckInResult.
 */
package com.mivero.presenter.checkin;

import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.MinimalHashtagEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.enums.ReportType;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.UserInterActionView;

import java.util.ArrayList;

public interface CheckInContract {

    interface View extends UserInterActionView<Presenter> {

        /**
         * Chosen after each comment page: CheckInPresenter shows it when the page filled the
         * requested limit and hides it otherwise.
         */
        void showSeeMoreText();

        void hideSeeMore();

        void onCommentAdded(CommentEntity commentEntity);

        void onEmptyReplyError();

        void onReplySent();

        /**
         * Receives a comment page when getComments is called with its boolean set to true; the
         * list arrives already reversed from the response order.
         */
        void onRepliesResultScrollBottom(ArrayList<CommentEntity> replies);

        void onRepliesResultScrollTop(ArrayList<CommentEntity> replies);

        void onLikersReceived(ArrayList<UserEntity> users);

        void onCheckInResult(CheckinEntity checkinEntity);

        void onCheckinRemoved();

        /**
         * Called after a successful like and also after a successful unlike, with the same id in
         * both cases.
         */
        void onCheckinLiked(String checkInId);

        void onFriendsCountReceived(Integer count);

        void partiesReceived(ArrayList<UserEntity> parties);

        /**
         * CheckInPresenter passes the entity id and the caller's unchanged position here.
         */
        void onReplyDeleted(String replyId, int position);

        void onCheckinRemovedFail();

        void onRepliesReceived(ArrayList<CommentEntity> replies, int position);

        void onUserSearchResponse(ArrayList<UserEntity> users);

        void onHashtagsReceived(ArrayList<MinimalHashtagEntity> hashtags);

        void onCheckinReported();
    }


    interface Presenter extends BasePresenter<View> {
        /**
         * reply_limit becomes the size of the first comment page, which is fetched once the
         * check-in has arrived.
         */
        void retrieveCheckIn(String checkInId, int reply_limit);

        void deleteCheckIn(String checkInId);

        void like(String checkInId);

        void unlike(String checkInId);

        void report(String reason, String message, ReportType reportType, EntityType entityType);

        void sendReply(String checkInId, CommentEntity commentEntity);

        /**
         * In CheckInPresenter the boolean only selects whether onRepliesResultScrollBottom or
         * onRepliesResultScrollTop receives the page.
         */
        void getComments(String entityType, int offset, int limit, boolean refresh);

        void deleteReply(String entityID, String commentId, int position);

        void retrieveReplies(String entityId, String commentId, int offset, int limit, int position);

        void searchUserByUserName(String query);

        void searchHashtags(String query);

        void validations(String reviewId, int value);

    }
}
