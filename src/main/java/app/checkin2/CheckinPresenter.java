/*
 * Drives the check-in detail screen: loads the check-in, then either its comment thread from the
 * first page or a single comment's replies, and posts reports and new comments. Every reply
 * callback casts view to CheckinActivity, so view must be that activity and must be assigned
 * before any request is made. Comments come back reversed and are either reset, appended with a
 * scroll to the bottom, or inserted at the top.
 */
package app.checkin2;

import android.view.View;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinResponse;
import com.mivero.domainv2.entities.response.CommentsResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.checkin.CheckinActivity;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import app.model.types.ReportReason;

import java.util.ArrayList;
import java.util.Collections;

public class CheckinPresenter {
        public CheckinView view;
        public CheckinActivity activity;
        public final SharedPrefsRepository prefs;
        public final SocialRepository socialRepository;
        public final JourneyRepository journeyRepository;
        public final BusinessRepository businessRepository;
        /**
         * Only addComment checks it; loads and reports are sent without a network check.
         */
        public final DeviceUtils connectivity;

        public CheckinPresenter(SharedPrefsRepository sharedPrefsRepository, DeviceUtils connectivity, SocialRepository socialRepository, JourneyRepository journeyRepository, BusinessRepository businessRepository) {
            this.prefs = sharedPrefsRepository;
            this.socialRepository = socialRepository;
            this.journeyRepository = journeyRepository;
            this.businessRepository = businessRepository;
            this.connectivity = connectivity;
        }

        public void loadComments(String checkinId, int pageNumber, int pageSize, boolean shouldClear, String commentId) {
            socialRepository.getComments(pageNumber, pageSize, checkinId, EntityType.CHECK_IN, new ApiCallback<CommentsResponse>(view) {
                @Override
                public void onSuccess(CommentsResponse commentsResponse) {
                    // The list is reversed in place before use, so the adapters receive it in the
                    // opposite order to the server's.
                    Collections.reverse(commentsResponse.getComments());
                    // A full page suggests more exist: with pageSize 10, ten comments show the
                    // see-more text and hide its spinner, while seven hide the whole see-more row.
                    if (commentsResponse.getComments().size() >= pageSize) {
                        CheckinActivity checkinActivity = (CheckinActivity) view;
                        checkinActivity.tvSeeMore.setVisibility(View.VISIBLE);
                        checkinActivity.pbSeeMore.setVisibility(View.GONE);
                    } else
                        ((CheckinActivity) view).rvSeeMore.setVisibility(View.GONE);

                    // shouldClear is read only here, when no single comment is targeted.
                    if (commentId == null) {
                        if (shouldClear) {
                            ArrayList<CommentEntity> comments = commentsResponse.getComments();
                            CheckinActivity checkinActivity = (CheckinActivity) view;
                            checkinActivity.repliesAdapter.clearComments();
                            checkinActivity.placeholder.setVisibility(View.GONE);
                            if (comments != null) {
                                checkinActivity.repliesAdapter.addComments(comments);
                            }
                        } else {
                            ArrayList<CommentEntity> comments = commentsResponse.getComments();
                            CheckinActivity checkinActivity = (CheckinActivity) view;
                            checkinActivity.placeholder.setVisibility(View.GONE);
                            // Compares with the activity's own pageSize field, not the pageSize
                            // argument used above.
                            checkinActivity.tvSeeMore.setVisibility(comments.size() >= checkinActivity.pageSize ? View.VISIBLE : View.GONE);
                            checkinActivity.repliesAdapter.addComments(comments);
                            // Posted so the scroll runs on a later pass of the UI thread, after
                            // the adapter change.
                            checkinActivity.scrollView.post(() -> checkinActivity.scrollView.fullScroll(View.FOCUS_DOWN));
                        }
                    } else {
                        // The targeted comment itself is left out, e.g. ids a, b, c with commentId
                        // b keep a and c; comments with a null id are kept.
                        ArrayList<CommentEntity> comments = new ArrayList<>();
                        for (CommentEntity comment : commentsResponse.getComments()) {
                            if (!commentId.equals(comment.getId())) {
                                comments.add(comment);
                            }
                        }

                        CheckinActivity checkinActivity = (CheckinActivity) view;
                        checkinActivity.placeholder.setVisibility(View.GONE);
                        // Inserted at index 0 of the replies adapter rather than appended.
                        checkinActivity.repliesAdapter.insertReplies(comments, 0, false);
                    }
                }
            });
        }

        public String getCurrentUserId() {
            return prefs.getMyUserId();
        }

        public boolean isAdmin() {
            return prefs.isAdmin();
        }

        public void reportCheckin(String checkinId, String report, ReportReason reportReason, EntityType entityType) {
            // Success shows the report confirmation; failures are left to ApiCallback's handling
            // for view.
            socialRepository.report(checkinId, report, reportReason, entityType, new ApiCallback<BaseResponse>(view) {
                @Override
                public void onSuccess(BaseResponse baseResponse) {
                    ((CheckinActivity) view).showReportSuccess();
                }
            });
        }

        public void loadCheckin(final String checkinId, int pageSize, String commentId) {
            socialRepository.getCheckin(checkinId, new ApiCallback<CheckinResponse>(view) {
                @Override
                public void onSuccess(CheckinResponse checkinResponse) {
                    // A primary tag with a cached category sets the business icon before the
                    // check-in is shown; otherwise the icon is left as received.
                    if (checkinResponse.getCheckIn().getBusiness().getPrimaryTag() != null) {
                        CategoryEntity category = businessRepository.getCategory(checkinResponse.getCheckIn().getBusiness().getPrimaryTag());
                        if (category != null) {
                            checkinResponse.getCheckIn().getBusiness().setIcon(category.getIcon());
                        }
                    }

                    ((CheckinActivity) view).showCheckin(
                            checkinResponse.getCheckIn()
                    );

                    // Comments load only after the check-in is shown: a commentId fetches that
                    // comment through CommentReplyCallback, otherwise page 0 is loaded with
                    // shouldClear set.
                    if (commentId != null) {
                        socialRepository.getComment(commentId, new CommentReplyCallback(CheckinPresenter.this, checkinId, pageSize, commentId));
                    } else {
                        loadComments(checkinId, 0, pageSize, true, null);
                    }
                }
            });
        }

        public void addComment(String checkinId, CommentEntity comment) {
            // An empty text is dropped, and with no network nothing is sent either, with no
            // message to the user.
            if (comment.getComment().isEmpty()) {
                // empty comments are not sent
            } else if (connectivity.isNetworkAvailable()) {
                socialRepository.addComment(comment.getComment(), checkinId, EntityType.CHECK_IN, comment.getParentId(), new ApiCallback<IdResponse>(view) {
                    @Override
                    public void onSuccess(IdResponse idResponse) {
                        // The server's id goes onto the local comment before it is added, and the
                        // screen's check-in comment count goes up by one, e.g. 4 to 5.
                        comment.setId(idResponse.getId());
                        ((CheckinActivity) view).addReply(comment);
                        CheckinEntity checkin = ((CheckinActivity) view).checkin;
                        checkin.setCommentsCount(checkin.getCommentsCount() + 1);
                    }
                });
            }
        }
    }
