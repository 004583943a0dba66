/*
 * Runs the edit screen for an existing check-in: it loads the check-in, handles its comments,
 * likes and reports, serves user and hashtag searches, and collects media before submitting the
 * edited check-in. The editor's media list is filled from the check-in's own remote media through
 * addMedia and from picker results through onActivityResult, and removeUri shrinks it by position.
 * updateCheckin takes a snapshot of the edited values and reuses entries for media that is already
 * remote. It uploads local files through uploadMe, and the update is sent from checkinNow. The
 * other methods mostly make one repository call and forward the answer to the attached view, so
 * takeView must come before them. The injected activity must be present before picking, uploading
 * or updating.
 */
package com.mivero.presenter.checkin;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.util.Log;

import com.mivero.R;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.apiv2.UploadApi;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CommentEntity;
import com.mivero.domainv2.entities.common.MediaInfoEntity;
import com.mivero.domainv2.entities.common.MediaSize;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.MinimalUserEntity;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.PrivacyType;
import com.mivero.domainv2.entities.local.Media;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinResponse;
import com.mivero.domainv2.entities.response.CommentsResponse;
import com.mivero.domainv2.entities.response.DoCheckinResponse;
import com.mivero.domainv2.entities.response.IdResponse;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.domainv2.entities.response.SearchHashtagResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.enums.ReportType;
import com.mivero.ui.add_checkin.add_media.Glide4Engine;
import com.mivero.ui.checkin.EditCheckinActivity;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.MediaUtils;
import com.mivero.utils.ViewUtils;
import com.mivero.views.mymatisse.Matisse;
import com.mivero.views.mymatisse.MimeType;
import com.mivero.views.mymatisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.Collections;
import java.util.UUID;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class EditCheckInPresenter implements EditCheckInContract.Presenter {

    private final SharedPrefsRepository preferencesManager;
    private final AndroidUtils utils;
    private final SocialRepository socialRepository;
    private final BusinessRepository businessRepository;
    /**
     * Set by field injection after construction, not by the constructor. onOpenMediaPage and
     * uploadMe use it as a context, and updateCheckin and checkinNow read its checkinEntity as the
     * check-in being edited.
     */
    @Inject
    EditCheckinActivity activity;
    private EditCheckInContract.View view;
    /**
     * Media in the editor, in the order it was added. It holds remote items added by addMedia and
     * local picks added by onActivityResult. removeUri deletes by index, and updateCheckin splits
     * the list into reused and to-be-uploaded items.
     */
    private ArrayList<Media> uris = new ArrayList<>();

    /**
     * content, privacy, feeling and users are all set by updateCheckin and read by checkinNow,
     * which may run only after asynchronous uploads finish.
     */
    private String content;

    private PrivacyType privacy;
    private ArrayList<MinimalUserEntity> users;
    private int feeling;
    /**
     * Media descriptors sent with the update. updateCheckin adds reused remote media first, then
     * uploadMe adds one entry per finished upload.
     */
    private ArrayList<MediaInfoEntity> uploadedFiles = new ArrayList<>();
    private ProfileRepository profileRepository;
    private AlreRioRepository alreRioRepository;
    private String businessId;
    private String osmId;
    private String uuid;

    @Inject EditCheckInPresenter(SharedPrefsRepository preferencesManager,
                                 AndroidUtils utils,
                                 SocialRepository socialRepository,
                                 ProfileRepository profileRepository,
                                 BusinessRepository businessRepository) {
        this.preferencesManager = preferencesManager;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
        this.profileRepository = profileRepository;
        this.utils = utils;
    }


    /**
     * The attached view is the target of the results forwarded by the request methods below.
     */
    @Override public void takeView(EditCheckInContract.View view) {
        this.view = view;
    }

    @Override public void dropView() {
        this.view = null;
    }

    @Override public void disposeAll() {
        EditCheckInContract.Presenter.super.disposeAll();
    }

    /**
     * Turns the existing check-in's media into editor items. A video is shown through its
     * thumbnail name and other media through the media name; each is passed through
     * ViewUtils.cdnizeImage and parsed into a Uri, and keeps its media type. For example, a photo
     * entity and a video entity give two Media items, the second pointing at the video's
     * thumbnail.
     */
    public void addMedia(ArrayList<MinimalMediaEntity> uris) {
        ArrayList<Media> newUris = new ArrayList<>();
        for (MinimalMediaEntity u : uris) {
            Media newMedia;
            if (u.isVideo()) {
                Uri uri = Uri.parse(ViewUtils.cdnizeImage(u.getThumbnail()));
                newMedia = new Media(uri, u.getMediaType());
            } else {
                Uri uri = Uri.parse(ViewUtils.cdnizeImage(u.getMediaName()));
                newMedia = new Media(uri, u.getMediaType());
            }
            newUris.add(newMedia);

        }
        addUris(newUris);
    }

    /**
     * The items are appended to the list before the view is told, so the view receives them in the
     * same order that removeUri later indexes into.
     */
    @Override public void addUris(ArrayList<Media> uris) {
        this.uris.addAll(uris);
        view.addNewMedia(uris);
    }

    /**
     * Only resultCode is tested. On RESULT_OK the picker's selection is read from the
     * "extra_result_selection" extra and appended, and any other result leaves the list as it was.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            if (uris == null) {
                uris = new ArrayList<>();
            }
            addUris(data.getParcelableArrayListExtra("extra_result_selection"));
        }
    }

    @Override
    public void retrieveCheckIn(String checkInId) {
        socialRepository.getCheckin(checkInId, new ApiCallBack<CheckinResponse>(view) {
            @Override
            public void onSuccess(@Nullable CheckinResponse response) {
                // Before the check-in goes to the view, its business icon is filled from the
                // locally stored category of the business's primary tag. With no primary tag, or
                // no matching category, the icon stays as received.
                if (response.getCheckIn().getBusiness().getPrimaryTag() != null) {
                    CategoryEntity category = businessRepository.getCategory(response.getCheckIn().getBusiness().getPrimaryTag());
                    if (category != null) {
                        response.getCheckIn().getBusiness().setIcon(category.getIcon());
                    }
                }
                view.onCheckInResult(response.getCheckIn());
            }
        });
    }

    @Override public void deleteCheckIn(String checkInId) {
        socialRepository.deleteCheckin(checkInId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onClientError(int statusCode, @Nullable BaseResponse error) {
                view.onCheckinRemovedFail();
            }

            @Override
            public void onServerError(int statusCode, @Nullable BaseResponse error) {
                view.onCheckinRemovedFail();
            }

            @Override public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinRemoved();
            }
        });
    }

    @Override
    public void getComments(String entityId, int page, int limit, boolean scrollToBottom) {
        socialRepository.getComments(page, limit, entityId, EntityType.CHECK_IN, new ApiCallBack<CommentsResponse>(view) {
            @Override
            public void onSuccess(@Nullable CommentsResponse response) {
                // Reverses the returned page in place, so the view gets the comments in the
                // opposite of the server's order.
                Collections.reverse(response.getComments());

                // A full page means there may be more. With limit 10, getting 10 comments shows
                // the see-more text and getting 7 hides it.
                if (response.getComments().size() >= limit) {
                    view.showSeeMoreText();
                } else {
                    view.hideSeeMore();
                }
                // scrollToBottom only selects which view callback receives the already reversed
                // page.
                if (scrollToBottom) {
                    view.onRepliesResultScrollBottom(response.getComments());
                } else {
                    view.onRepliesResultScrollTop(response.getComments());
                }
            }
        });
    }

    @Override
    public void retrieveReplies(String entityId, String replyId, int page, int pageSize, int maxReplies) {

    }

    @Override public void deleteReply(String checkInId, String replyId, int position) {
        // The removal is only requested while the network is available. position is passed back
        // unchanged to onReplyDeleted together with the check-in id.
        if (utils.isNetworkAvailable()) {
            socialRepository.removeComment(checkInId, replyId, new ApiCallBack<BaseResponse>(view) {
                @Override public void onSuccess(@Nullable BaseResponse response) {
                    view.onReplyDeleted(checkInId, position);
                }
            });
        }
    }

    public ProfileEntity getProfile() {
        return preferencesManager.getProfile();
    }

    public String getMyUserId() {
        return preferencesManager.getMyUserId();
    }

    @Override public PrivacyType getCheckinPrivacy() {
        // Falls back to PUBLIC when the stored setting holds no check-in privacy. The setting is
        // read twice, once to test it and once to return it.
        return preferencesManager.getSetting().getCheckinPrivacy() == null ? PrivacyType.PUBLIC :
                preferencesManager.getSetting().getCheckinPrivacy();
    }

    @Override public String getProfilePhoto() {
        return preferencesManager.getImage();
    }

    @Override public void like(String id) {
        socialRepository.like(id, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinLiked(id);
            }
        });
    }

    @Override
    public void unlike(String id) {
        socialRepository.unlike(id, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinLiked(id);
            }
        });
    }

    public void getLikers(int page, String checkinId) {
        // Likers are fetched 20 per page, and page comes from the caller.
        socialRepository.getLikes(page, 20, checkinId, new ApiCallBack<LikesResponse>(view, preferencesManager) {
            @Override public void onSuccess(@Nullable LikesResponse response) {
                view.onLikersReceived(response.getLikes());
            }
        });
    }


    public void likeReview(String reviewId) {
        socialRepository.like(reviewId, EntityType.REVIEW, new ApiCallBack<BaseResponse>(view) {
            @Override public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override public void onOpenMediaPage() {
        // The picker opens only once the media permission is granted, and a denial goes to
        // onGalleryPermissionDenied. It offers photos and videos, camera capture, up to 9
        // selections and portrait orientation, and hands its selection back through
        // onActivityResult under request code 11.
        utils.requestMediaPermission(() -> {
            Matisse.from(activity)
                    .choose(MimeType.ofAll(), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.mivero.fileprovider", "test"))
                    .maxSelectable(9)
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .setOnSelectedListener((uriList, pathList) -> {
                        Log.e("onSelected", "onSelected: pathList=" + pathList);
                    })
                    .originalEnable(true)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(isChecked -> {
                        Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                    })
                    .forResult(11);
        }, () -> view.onGalleryPermissionDenied());

    }

    /**
     * Removes by position, not by value, so the index must follow the order built by addUris. An
     * out-of-range index makes ArrayList throw IndexOutOfBoundsException.
     */
    @Override public void removeUri(int index) {
        uris.remove(index);
    }

    @Override public void report(String id, String desc, ReportType type, EntityType entityType) {
        socialRepository.report(id, desc, type, entityType, new ApiCallBack<BaseResponse>(view) {
            @Override public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinReported();
            }
        });
    }



    @Override
    public void searchUserByUserName(String searchQuery) {
        if (utils.isNetworkAvailable()) {
            socialRepository.searchUsers(searchQuery, 0, 20, new ApiCallBack<UsersResponse>(view) {
                @Override
                public void onSuccess(@Nullable UsersResponse response) {
                    view.onUserSearchResponse(response.getUsers());
                }
            });
        } else {
            view.onNoInternetError();
        }

    }

    /**
     * Asks socialRepository.searchFollowings for the given user with the caller's page and size,
     * and handles offline the same way as the overload below.
     */
    @Override public void retrieveUserFollowings(String userId, final int page, final int size) {
        if (utils.isNetworkAvailable()) {
            socialRepository.searchFollowings(userId, page, size, new ApiCallBack<UsersResponse>(view) {
                @Override public void onSuccess(@Nullable UsersResponse response) {
                    view.onFollowersResult(response.getUsers());
                }
            });
        } else {
            view.onNoInternetError();
        }
    }

    /**
     * This overload asks profileRepository for the followers of the stored user id, 20 per page,
     * and passes them to onFollowersResult. When there is no stored user id, nothing is requested
     * and the view gets no callback.
     */
    @Override public void retrieveUserFollowings(int page) {
        if (utils.isNetworkAvailable()) {
            if (preferencesManager.getMyUserId() != null) {
                profileRepository.getFollowers(preferencesManager.getMyUserId(), page, 20,
                        new ApiCallBack<UsersResponse>() {
                            @Override public void onSuccess(@Nullable UsersResponse response) {
                                view.onFollowersResult(response.getUsers());
                            }
                        });
            }
        } else {
            view.onNoInternetError();
        }
    }

    /**
     * Unlike searchUserByUserName, this does not check the network first and takes the page from
     * the caller.
     */
    @Override public void searchPeople(String searchQuery, int page) {
        socialRepository.searchUsers(searchQuery, page, 20, new ApiCallBack<UsersResponse>(view) {
            @Override public void onSuccess(@Nullable UsersResponse response) {
                view.onUserSearchResponse(response.getUsers());
            }
        });
    }

    @Override public void sendReply(String checkInId, CommentEntity comment) {
        // An empty comment text is rejected before any request is made. When offline, nothing is
        // sent.
        if (comment.getComment().isEmpty()) {
            view.onEmptyReplyError();
        } else {
            if (utils.isNetworkAvailable()) {
                socialRepository.addComment(comment.getComment(), checkInId, EntityType.CHECK_IN, comment.getParentId(),
                        new ApiCallBack<IdResponse>(view) {
                            @Override public void onSuccess(@Nullable IdResponse response) {
                                // The server's new id is written into the same CommentEntity the
                                // caller passed in, and that object then goes to onCommentAdded,
                                // followed by onReplySent.
                                comment.setId(response.getId());
                                view.onCommentAdded(comment);
                                view.onReplySent();
                            }
                        });
            }
        }
    }

    @Override public void validations(String value, int type) {
        socialRepository.validations(value, type, new ApiCallBack<BaseResponse>() {
            @Override public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override public void searchHashtags(String query, int page, int limit) {
        socialRepository.searchHashtag(query, page, limit, new ApiCallBack<SearchHashtagResponse>(view) {
            @Override public void onSuccess(@Nullable SearchHashtagResponse response) {
                view.onHashtagsReceived(response.getHashTags());
            }
        });
    }

    /* Check-ins*/

    public void updateCheckin(PrivacyType privacyType, String textContent, int feeling, ArrayList<MinimalUserEntity> users) {
        // Starting point for saving the edit: it records the edited values, rebuilds uploadedFiles
        // and chooses between uploading first and submitting right away.
        this.privacy = privacyType;
        this.content = textContent;
        this.feeling = feeling;
        this.users = users;
        uploadedFiles.clear();
        // Keeps the existing check-in's uuid, or uses a fresh random one when the activity holds
        // no check-in.
        this.uuid = activity.checkinEntity != null
                ? activity.checkinEntity.getUuid()
                : UUID.randomUUID().toString();
        if (utils.isNetworkAvailable()) {
            if (uris.size() > 0) {
                ArrayList<Media> uploadingMedia = new ArrayList<>();
                for (Media media : uris) {
                    // Already uploaded media is reused from the existing check-in instead of being uploaded again
                    if (media.toString().startsWith("http")) {
                        for (MinimalMediaEntity mediaEntity : activity.checkinEntity.getMedias()) {
                            // Matching is by substring: the item's string must contain the media
                            // name. The break keeps only the first match, and a remote item that
                            // matches nothing adds no entry.
                            if (media.toString().contains(mediaEntity.getMediaName())) {
                                MediaInfoEntity info = new MediaInfoEntity(mediaEntity.getMediaName(),
                                        mediaEntity.getMediaType().name(),
                                        mediaEntity.getMediaSize());

                                // uploadedFiles is cleared at the start of updateCheckin, so
                                // each call collects these entries afresh.
                                uploadedFiles.add(info);
                                break;
                            }
                        }
                    } else {
                        uploadingMedia.add(media);
                    }
                }
                // When uploads are needed, uploadMe submits after the last file, so returning here
                // avoids a second submission. For example, [remote A, local B, local C] puts A's
                // info in uploadedFiles, uploads B and then C, and sends A, B, C in that order.
                if (uploadingMedia.size() > 0) {
                    uploadMe(uploadingMedia, 0);
                    return;
                }
            }
            // Reached when there is nothing to upload, including an empty media list. The update
            // then carries only the reused entries, or none.
            checkinNow();

        } else {
            view.onNoInternetError();
        }
    }

    private void checkinNow() {
        // Turns the tagged users into a list of ids. users must be non-null, as updateCheckin sets
        // it. The update targets activity.checkinEntity's id.
        ArrayList<String> usersIds = new ArrayList<>();
        for (MinimalUserEntity user : users) {
            usersIds.add(user.getId());
        }
        socialRepository.updateCheckin(activity.checkinEntity.getId(),
                content,
                feeling,
                uploadedFiles,
                privacy,
                usersIds,
                new ApiCallBack<DoCheckinResponse>() {
                    @Override public void onSuccess(@Nullable DoCheckinResponse response) {
                        // Success and error callbacks all check for a detached view.
                        if (view != null) {
                            view.onCheckInDone();
                        }
                    }

                    @Override
                    public void onServerError(int statusCode, @Nullable BaseResponse error) {
                        if (view != null) {
                            view.onServerError();
                        }
                    }

                    @Override
                    public void onClientError(int statusCode, @Nullable BaseResponse error) {
                        if (view != null) {
                            view.onClientError(statusCode, error.getCodeString());
                        }
                    }
                });
    }

    // Uploads the media one after another and submits the check-in after the last one
    private void uploadMe(ArrayList<Media> uri, int pos) {
        // Resolves the picked Uri to a real-path Uri before uploading. pos indexes uri, which
        // updateCheckin only passes when it is non-empty.
        Uri file = utils.getRealPath(uri.get(pos).uri);
        new UploadApi(activity).uploadImage(file, media -> {
            // A failed upload calls back with null; the check-in is then not submitted.
            if (media == null) {
                view.onServerError();
                return;
            }
            // The type comes from the local file's MIME type: anything starting with "video"
            // becomes VIDEO and everything else PHOTO. The size is measured as an image whenever
            // the file is not a video.
            String mimeType = MediaUtils.getMimeType(activity, file.toString());
            String type = mimeType.startsWith("video") ? "VIDEO" : "PHOTO";
            MediaSize size = MediaUtils.getMediaSize(activity, !mimeType.startsWith("video"), file);
            MediaInfoEntity mediaEntity = new MediaInfoEntity(media, type, size);
            uploadedFiles.add(mediaEntity);
            // With two files, pos 0 uploads and then calls uploadMe with 1. At pos 1, which equals
            // size - 1, the update is submitted through checkinNow.
            if (pos == uri.size() - 1) {
                checkinNow();
            } else {
                uploadMe(uri, pos + 1);
            }
        });
    }
}
