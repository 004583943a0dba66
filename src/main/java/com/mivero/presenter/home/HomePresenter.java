/*
 * Drives the home feed by turning view requests into calls on the social, profile, auth and
 * business repositories and relaying results to the attached view. takeView stores the view and
 * fixes the feed timestamp, and retrieveFriendsCheckins reuses that timestamp for every page after
 * the first. Loaded check-ins get category icons from the business repository, and their videos
 * are handed to EventEmitter for caching. Contact sync copies device contacts into the contact
 * repository once, then sends unsent phone numbers in rounds while any remain. Session methods
 * refresh the token or clear the stored user.
 */
package com.mivero.presenter.home;

import android.os.Environment;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.ContactEntity;
import com.mivero.domainv2.entities.common.MediaInfoEntity;
import com.mivero.domainv2.entities.common.MinimalMediaEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.request.AddCheckinRequest;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.AdminResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.FollowRequestResponse;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.domainv2.entities.response.SuggestionsResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.ContactRepository;
import com.mivero.domainv2.repositories.AlreRioRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.enums.ReportType;
import com.mivero.services.EventEmitter;
import com.mivero.ui.main.MainActivity;
import com.mivero.utils.Analytics;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.LocationResult;
import com.mivero.utils.ViewUtils;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class HomePresenter implements HomeContract.Presenter {

    private SharedPrefsRepository repository;
    private AuthRepository authRepository;
    private AndroidUtils utils;
    /**
     * Set by takeView and cleared by dropView; request callbacks read it when they complete, not
     * when the request starts.
     */
    private HomeContract.View view;
    private final BusinessRepository businessRepository;
    private final ProfileRepository profileRepository;
    private final SocialRepository socialRepository;
    private ArrayList<MediaInfoEntity> uploadedFiles = new ArrayList<>();
    private AlreRioRepository checkinRepository;
    /**
     * Feed anchor in epoch milliseconds, passed with each page request of following check-ins;
     * only takeView and a request with skip 0 refresh it.
     */
    long timeStampMillis;
    private ContactRepository contactRepository;
    /**
     * Field-injected after construction, so it is not set inside the constructor; onCreate and
     * syncContact pass it to category caching and contact reading.
     */
    @Inject
    MainActivity mainActivity;


    @Inject
    public HomePresenter(SharedPrefsRepository repository,
                         ProfileRepository profileRepository,
                         BusinessRepository businessRepository,
                         SocialRepository socialRepository,
                         AuthRepository authRepository,
                         AndroidUtils androidUtils,
                         AlreRioRepository checkinRepository,
                         ContactRepository contactRepository) {
        this.repository = repository;
        this.authRepository = authRepository;
        this.utils = androidUtils;
        this.businessRepository = businessRepository;
        this.profileRepository = profileRepository;
        this.socialRepository = socialRepository;
        this.checkinRepository = checkinRepository;
        this.contactRepository = contactRepository;
    }

    /**
     * Prefetches every video of the given check-ins: a null or empty media list is skipped, images
     * are ignored, and each video name passes through ViewUtils.cdnizeVideo before
     * EventEmitter.cacheVideo.
     */
    private void cache(ArrayList<CheckinEntity> checkinEntities) {
        for (CheckinEntity checkinEntity : checkinEntities) {
            if (checkinEntity.getMedias() != null && checkinEntity.getMedias().size() > 0)
                for (MinimalMediaEntity mediaEntity : checkinEntity.getMedias()) {
                    if (mediaEntity.isVideo())
                        EventEmitter.cacheVideo(ViewUtils.cdnizeVideo(mediaEntity.getMediaName()));
                }
        }
    }

    @Override
    public boolean checkShowContactPermissionDialog() {
        // Reads a cached flag that defaults to false when the key has never been stored.
        return repository.getBooleanCache("ShowContactPermission", false);
    }

    @Override
    public void deleteCheckIn(String chekcinId, int postion) {
        // On success the view gets back the same position the caller passed, so it can drop that
        // row; a client or server error reports onCheckinRemovedFail instead.
        socialRepository.deleteCheckin(chekcinId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {
                view.onCheckinRemoved(postion);
            }

            @Override
            public void onClientError(int code, @Nullable BaseResponse errorResponse) {
                view.onCheckinRemovedFail();
            }

            @Override
            public void onServerError(int code, @Nullable BaseResponse errorResponse) {
                view.onCheckinRemovedFail();
            }
        });
    }

    @Override
    public void sentDraftCheckin() {

    }

    @Override
    public void sentCheckin(AddCheckinRequest checkinEntity) {

        String id;
        String userName;
        String privacy;
        String bussinessId;
        boolean hasMedia;
        String bussinessTitle;
        String primaryTag;
        // True when the request has at least one media item or a description that is not blank
        // after trimming; for example, no media and "  " gives false.
        boolean hasDescription = checkinEntity.getMedias().size() > 0 || !checkinEntity.getDescription().trim().equals("");
        // With a business, analytics gets its id, its full name and the primary category name;
        // without one, it gets an empty id, "no place" and an empty tag.
        if (checkinEntity.getBusiness() != null) {
            id = checkinEntity.getId();
            userName = repository.getProfile().getUsername();
            privacy = checkinEntity.getPrivacy().name();
            bussinessId = checkinEntity.getBusiness().getId();
            hasMedia = (checkinEntity.getMedias().size() > 0);
            bussinessTitle = checkinEntity.getBusiness().getFullName();
            // getCategory may return null for this primary tag; the tag is then "".
            CategoryEntity category = businessRepository.getCategory(checkinEntity.getBusiness().getPrimaryTag());
            primaryTag = category != null ? category.getFullName() : "";
            Analytics.checkin(id, userName, privacy, bussinessId, hasMedia, false, bussinessTitle, primaryTag, hasDescription);
        } else {
            id = checkinEntity.getId();
            userName = repository.getProfile().getUsername();
            privacy = checkinEntity.getPrivacy().name();
            bussinessId = "";
            hasMedia = (checkinEntity.getMedias().size() > 0);
            bussinessTitle = "no place";
            primaryTag = "";
            Analytics.checkin(id, userName, privacy, bussinessId, hasMedia, false, bussinessTitle, primaryTag, hasDescription);
        }

        // The view is told the check-in is done in both branches, and the null check skips this
        // when no view is attached.
        if (view != null)
            view.onCheckInDoneWithoutPlace();
    }

    // Stores the current UTC time, truncated to milliseconds via format/parse, as the feed timestamp.
    private void refreshTimeStamp() {
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String utc = df.format(c.getTime());


        // Both formatters use the default time zone, so the parse returns the instant just
        // formatted; the 'Z' is a literal, and on a parse failure the previous timestamp stays.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            timeStampMillis = simpleDateFormat.parse(utc).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public String getMyUserId() {
        return repository.getMyUserId();
    }

    @Override
    public void logOut() {
        // clearUser and onLogOut run right after the request is issued, not in its callback, so
        // the local session ends even if the server call fails.
        authRepository.logout(new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {
                try {
                    // Only a successful logout removes the Firebase instance ID; an IOException
                    // from that call is printed and ignored.
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        });
        repository.clearUser();
        view.onLogOut();
    }

    @Override
    public void onCreate() {
        // Passes the field-injected activity to the business repository's category cache.
        businessRepository.cacheCategories(mainActivity);
    }

    @Override
    public void getLikers(int page, String checkinId) {
        // Page size is fixed at 20 and the page is forwarded as given; this callback is built
        // without the view, unlike most others here.
        socialRepository.getLikes(page, 20, checkinId, new ApiCallBack<LikesResponse>() {
            @Override
            public void onSuccess(@Nullable LikesResponse callBack) {
                view.onLikersReceived(callBack.getLikes());
            }
        });
    }

    @Override
    public void saveContactPermission() {
        repository.saveContactPermission();
    }

    @Override
    public void syncContact() {
        // The first callback runs once contact permission is granted; the second, empty one runs
        // when it is denied.
        utils.requestContactPermission(()->
        {
            // Device contacts are copied into the local store only once, guarded by the
            // contactInserted flag.
            if (!repository.isContactInserted()) {
                ArrayList<ContactEntity> contacts = utils.getContacts(mainActivity);
                contactRepository.addContact(contacts);
                repository.contactInserted(true);
            }

            // getUnsentContacts is queried twice: once for the size check and again for the list
            // whose phone numbers are sent.
            if (contactRepository.getUnsentContacts().size() > 0) {
                List<ContactEntity> contactsToSend = contactRepository.getUnsentContacts();
                List<String> toSend = new ArrayList<>();
                for (ContactEntity e : contactsToSend) {
                    toSend.add(e.getPhone());
                }
                sendContact(contactsToSend, toSend);
            }
        },()->{

        });

    }

    /**
     * On success every contact in this batch is marked synced by phone number and syncContact runs
     * again, so sending repeats in rounds until the unsent list is empty; a failed round stops the
     * loop until the next syncContact call.
     */
    private void sendContact(final List<ContactEntity> contacts, List<String> phones) {
        profileRepository.addContacts(phones, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {
                List<String> phoneNumbers = new ArrayList<>();
                for (ContactEntity u : contacts) {
                    phoneNumbers.add(u.getPhone());
                }
                contactRepository.setSynced(phoneNumbers);
                syncContact();
            }
        });
    }

    @Override
    public void refreshToken() {
        // With no stored refresh token there is nothing to renew, so the view is logged out at
        // once.
        if (repository.getRefreshToken() != null)
            authRepository.refreshLogin(repository.getRefreshToken(), new ApiCallBack<ActivateResponse>(view, repository) {
                @Override
                public void onClientError(int code, @Nullable BaseResponse errorResponse) {
                    // Passes only the error code from the response body to the view.
                    view.onClientError(code, errorResponse.getCode());
                }

                @Override
                public void onForbiddenError(@Nullable BaseResponse errorResponse) {
                    view.onForbiddenError(errorResponse);
                }

                @Override
                public void onSuccess(@Nullable ActivateResponse callBack) {
                    // The new token and the phone-number flag are saved only when the response
                    // carries a token; otherwise the view gets no callback.
                    if (callBack.getRefreshToken() != null) {
                        repository.saveRefreshToken(callBack.getRefreshToken());
                        repository.saveHasPhoneNumber(callBack.getHasPhoneNumber());
                        view.onrefreshTokenReceived();
                    }
                }
            });
        else {
            view.onLogOut();
        }
    }


    @Override
    public void retrieveSuggestions(int skip, int count) {
        // skip and count are forwarded unchanged, and the results list goes to the view as
        // returned.
        profileRepository.getSuggestions(skip, count, new ApiCallBack<SuggestionsResponse>(view) {
            @Override
            public void onSuccess(@Nullable SuggestionsResponse callBack) {
                view.onSuggetsionReceived(callBack.getResults());
            }
        });
    }


    public void adminStatus() {
        // Stores the admin flag from the response; no view is involved.
        profileRepository.isAdmin(new ApiCallBack<AdminResponse>() {
            @Override
            public void onSuccess(@Nullable AdminResponse callBack) {
                repository.setAdmin(callBack.getAdmin());
            }
        });
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(HomeContract.View view) {
        this.view = view;
        // Each attach resets the feed timestamp, so a reattached view starts from the current
        // time.
        refreshTimeStamp();
    }

    @Override
    public void turnGpsOn(LocationResult result) {
        // On grant the location goes straight to the caller's LocationResult; on denial the view
        // is told instead.
        utils.requestLocationPermission(() -> {
            utils.getLocation(result);
        }, () -> {
            view.onLocationPermissionDenied();
        });
    }


    public boolean getAutoPlay() {
        // True only when the setting is ON; any other OnOffMode value gives false.
        return repository.getSetting().getAutoPlay() == OnOffMode.ON;
    }

    @Override
    public void report(String checkinId, String reason, ReportType reportType, EntityType entityType) {
        // Forwards the reason and both type enums unchanged; only success reaches the view.
        socialRepository.report(checkinId, reason, reportType, entityType, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {
                view.onCheckinReported();
            }
        });
    }

    @Override
    public void retrieveFriendsCheckins(int skip, int count) {
        // Builds a movie file path; the result is not used.
        String path = "file:///storage/emulated/0/bluetooth/divrash (3).mp4";
        File file = new File(path);
        String href = file.getAbsolutePath();
        String suffix = href.substring(href.lastIndexOf("."));
        new File(android.os.Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "mivero/VID_" + System.currentTimeMillis() + suffix);
        // Only the first page takes a new timestamp and later pages reuse it; for example, skip 0
        // sets T and skip 20 requests with T again.
        if (skip == 0)
            refreshTimeStamp();

        socialRepository.getFollowingCheckins(skip, count, timeStampMillis, new ApiCallBack<CheckinsResponse>(view) {
            @Override
            public void onSuccess(@Nullable CheckinsResponse callBack) {
                // Check-ins without a business are skipped; an unknown or null primary
                // tag leaves the icon unchanged.
                for (int i = 0; i < callBack.getCheckIns().size(); i++) {
                    if (callBack.getCheckIns().get(i).getBusiness() == null)
                        continue;
                    String pmary = callBack.getCheckIns().get(i).getBusiness().getPrimaryTag();
                    {
                        if (pmary != null) {
                            CategoryEntity categoryEntity = businessRepository.getCategory(pmary);
                            if (categoryEntity != null) {
                                callBack.getCheckIns().get(i).getBusiness().setIcon(categoryEntity.getIcon());
                            }
                        }
                    }
                }
                // Videos are queued for caching before the list reaches the view, after icons have
                // been set in place on the same entities.
                cache(callBack.getCheckIns());
                view.onCheckinsReceived(callBack.getCheckIns());
            }

            @Override
            public void onServerError(int code, @Nullable BaseResponse errorResponse) {
                // The base handler runs first, then the view gets its no-argument server error
                // signal.
                super.onServerError(code, errorResponse);
                view.onServerError();
            }


            @Override
            public void onForbiddenError(@Nullable BaseResponse errorResponse) {
                // Replaces the base handling and passes the response body straight to the view.
                view.onForbiddenError(errorResponse);
            }
        });
    }

    @Override
    public void validations(String checkin, int type) {
        // Success is ignored; errors fall to ApiCallBack's default handlers.
        socialRepository.validations(checkin, type, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {

            }
        });
    }

    @Override
    public void like(String checkinId) {
        // Both like and unlike report success through onCheckinLiked.
        socialRepository.like(checkinId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {
                view.onCheckinLiked();
            }

            @Override
            public void onClientError(int code, @Nullable BaseResponse errorResponse) {
                // Defers to the base handler, so this behaves as if it were not overridden.
                super.onClientError(code, errorResponse);
            }
        });
    }

    @Override
    public void unlike(String checkinId) {
        socialRepository.unlike(checkinId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {
                view.onCheckinLiked();
            }
        });
    }

    @Override
    public void removeSuggestion(UserEntity user) {
        // Success, client errors and server errors are all swallowed by these empty handlers, so
        // none of them sends anything to the view.
        profileRepository.removeSuggestion(user.getId(), new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {
            }

            @Override
            public void onClientError(int code, @Nullable BaseResponse errorResponse) {
            }

            @Override
            public void onServerError(int code, @Nullable BaseResponse errorResponse) {
            }
        });
    }

    @Override
    public void deleteCheckin(int position, CheckinEntity checkin) {
        // Same flow as deleteCheckIn, except the id comes from the check-in entity.
        socialRepository.deleteCheckin(checkin.getId(), new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse callBack) {
                view.onCheckinRemoved(position);
            }

            @Override
            public void onClientError(int code, @Nullable BaseResponse errorResponse) {
                view.onCheckinRemovedFail();
            }

            @Override
            public void onServerError(int code, @Nullable BaseResponse errorResponse) {
                view.onCheckinRemovedFail();
            }
        });
    }

    @Override
    public void followUser(UserEntity user) {
        // Follow results and client or server errors are swallowed by the empty handlers.
        profileRepository.follow(user.getId(), new ApiCallBack<FollowRequestResponse>(view) {
            @Override
            public void onSuccess(@Nullable FollowRequestResponse callBack) {

            }

            @Override
            public void onClientError(int code, @Nullable BaseResponse errorResponse) {

            }

            @Override
            public void onServerError(int code, @Nullable BaseResponse errorResponse) {

            }
        });
    }

    public SharedPrefsRepository getRepository() {
        return repository;
    }

    private void copyFile(File src, File dst) throws IOException {
        FileInputStream input = new FileInputStream(src);
        FileOutputStream output = new FileOutputStream(dst);
        // Copies in 1024-byte chunks; the loop ends when read returns -1 at end of file.
        byte[] buffer = new byte[1024];

        int read;
        while((read = input.read(buffer)) > 0) {
            output.write(buffer, 0, read);
        }

        input.close();
        output.close();
    }

}
