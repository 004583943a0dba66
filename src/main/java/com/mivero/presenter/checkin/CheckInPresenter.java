/*
 * Drives a single check-in screen: it loads the check-in and its comments, posts and deletes
 * replies, loads nested replies, likes, reports, and searches users and hashtags, sending each
 * result to the attached view. retrieveCheckIn chains into getComments, so the first comment page
 * is requested only after the check-in itself has arrived and been shown. Comment and reply lists
 * are reversed in place before they reach the view. Several methods check connectivity first and,
 * when offline, either report onNoInternetError or do nothing.
 */
package com.mivero.presenter.checkin;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinResponse;
import com.mivero.domainv2.entities.response.CommentsResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.enums.ReportType;
import com.mivero.utils.AndroidUtils;

import java.util.Collections;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class CheckInPresenter implements CheckInContract.Presenter {
    private CheckInContract.View view;
    private SharedPrefsRepository repository;
    private SocialRepository socialRepository;
    /**
     * Used only to map a business primary tag to its category icon.
     */
    private final BusinessRepository businessRepository;
    private AndroidUtils utils;

    @Inject
    public CheckInPresenter(SharedPrefsRepository repository,
                            AndroidUtils utils,
                            SocialRepository socialRepository,
                            BusinessRepository businessRepository) {
        this.repository = repository;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
        this.utils = utils;
    }

    @Override
    public void retrieveCheckIn(String checkInId, int reply_limit) {
        socialRepository.getCheckin(checkInId, new ApiCallBack<CheckinResponse>(view) {
            @Override
            public void onSuccess(@Nullable CheckinResponse response) {
                // When the business has a primary tag and the lookup finds a category, the
                // category icon is written onto the business before the view sees it; otherwise
                // the business is left as received.
                if (response.getCheckIn().getBusiness().getPrimaryTag() != null) {
                    CategoryEntity category = businessRepository.getCategory(response.getCheckIn().getBusiness().getPrimaryTag());
                    if (category != null) {
                        response.getCheckIn().getBusiness().setIcon(category.getIcon());
                    }
                }
                view.onCheckInResult(response.getCheckIn());
                // Requests the first comment page at offset 0, with reply_limit as the page size
                // and the scroll-to-bottom callback.
                getComments(checkInId, 0, reply_limit, true);
            }
        });
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(CheckInContract.View view) {
        this.view = view;
    }

    @Override
    public void deleteCheckIn(String checkInId) {
        socialRepository.deleteCheckin(checkInId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onClientError(int httpCode, @Nullable BaseResponse errorResponse) {
                view.onCheckinRemovedFail();
            }

            @Override
            public void onServerError(int httpCode, @Nullable BaseResponse errorResponse) {
                view.onCheckinRemovedFail();
            }

            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinRemoved();
            }
        });
    }

    public String getMyUserId() {
        return repository.getMyUserId();
    }

    public ProfileEntity getProfile() {
        return repository.getProfile();
    }

    @Override
    public void like(String checkInId) {
        socialRepository.like(checkInId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                // Like and unlike both report success through onCheckinLiked with the same id.
                view.onCheckinLiked(checkInId);
            }
        });
    }

    @Override
    public void unlike(String checkInId) {
        socialRepository.unlike(checkInId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinLiked(checkInId);
            }
        });
    }

    /**
     * Likes the given id as a review rather than a check-in; success is not reported to the view.
     */
    public void likeReview(String checkInId) {
        socialRepository.like(checkInId, EntityType.REVIEW, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
            }
        });
    }

    public void getLikers(int offset, String entityId) {
        // The page size is fixed at 20; this callback is also given the preferences repository.
        socialRepository.getLikes(offset, 20, entityId, new ApiCallBack<LikesResponse>(view, repository) {
            @Override
            public void onSuccess(@Nullable LikesResponse response) {
                view.onLikersReceived(response.getLikes());
            }
        });
    }

    @Override
    public void report(String reason, String message, ReportType reportType, EntityType entityType) {
        socialRepository.report(reason, message, reportType, entityType, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinReported();
            }
        });
    }

    @Override
    public void sendReply(String checkInId, CommentEntity commentEntity) {
        // An empty comment is rejected locally, before any connectivity check or request.
        if (commentEntity.getComment().isEmpty()) {
            view.onEmptyReplyError();
            return;
        }
        // When offline, the reply is dropped without any view call.
        if (utils.isNetworkAvailable()) {
            socialRepository.addComment(commentEntity.getComment(), checkInId, EntityType.CHECK_IN, commentEntity.getParentId(), new ApiCallBack<IdResponse>(view) {
                @Override
                public void onSuccess(@Nullable IdResponse response) {
                    // The server id is copied onto the caller's entity before it reaches the view,
                    // then onCommentAdded and onReplySent follow in that order.
                    commentEntity.setId(response.getId());
                    view.onCommentAdded(commentEntity);
                    view.onReplySent();
                }
            });
        }
    }

    @Override
    public void getComments(String entityId, int offset, int limit, boolean scrollBottom) {
        socialRepository.getComments(offset, limit, entityId, EntityType.CHECK_IN, new ApiCallBack<CommentsResponse>(view) {
            @Override
            public void onSuccess(@Nullable CommentsResponse response) {
                // Reverses the response list in place, so the view gets the comments in the
                // opposite order to the response.
                Collections.reverse(response.getComments());
                // A full page shows the see-more text: with limit 10, 10 returned comments show it
                // and 7 hide it.
                if (response.getComments().size() >= limit) {
                    view.showSeeMoreText();
                } else {
                    view.hideSeeMore();
                }

                // scrollBottom only chooses which view callback receives the page; the data passed
                // is the same.
                if (scrollBottom)
                    view.onRepliesResultScrollBottom(response.getComments());
                else
                    view.onRepliesResultScrollTop(response.getComments());
            }
        });
    }

    @Override
    public void deleteReply(String entityID, String commentId, int position) {
        // When offline, nothing is sent and the view is not told; on success the view receives
        // entityID and the caller's position.
        if (utils.isNetworkAvailable())
            socialRepository.removeComment(entityID, commentId, new ApiCallBack<BaseResponse>(view) {
                @Override
                public void onSuccess(@Nullable BaseResponse response) {
                    view.onReplyDeleted(entityID, position);
                }
            });
    }

    @Override
    public void retrieveReplies(String entityId, String commentId, int offset, int limit, int position) {
        // Replies are also reversed in place, and position is handed back to the view unchanged.
        socialRepository.getReplies(offset, limit, entityId, commentId, EntityType.CHECK_IN, new ApiCallBack<CommentsResponse>() {
            @Override
            public void onSuccess(@Nullable CommentsResponse response) {
                Collections.reverse(response.getComments());
                view.onRepliesReceived(response.getComments(), position);
            }
        });
    }

    @Override
    public void searchUserByUserName(String query) {
        // Always asks for the first 20 matches; when offline, the view gets onNoInternetError.
        if (utils.isNetworkAvailable())
            socialRepository.searchUsers(query, 0, 20, new ApiCallBack<UsersResponse>(view) {
                @Override
                public void onSuccess(@Nullable UsersResponse response) {
                    view.onUserSearchResponse(response.getUsers());
                }
            });
        else
            view.onNoInternetError();
    }

    @Override
    public void searchHashtags(String query) {
        // Asks for the same first 20 matches as user search, but makes no connectivity check.
        socialRepository.searchHashtag(query, 0, 20, new ApiCallBack<SearchHashtagResponse>(view) {
            @Override
            public void onSuccess(@Nullable SearchHashtagResponse response) {
                view.onHashtagsReceived(response.getHashTags());
            }
        });
    }

    @Override
    public void validations(String reviewId, int value) {
        // Sends the value for the review id; the response is ignored and the view is not notified.
        socialRepository.validations(reviewId, value, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });

    }

}
