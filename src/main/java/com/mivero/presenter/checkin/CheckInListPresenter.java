/*
 * Drives a check-in list screen: it loads pages of friends' or nearby check-ins, likes and
 * unlikes, deletes a check-in, fetches likers and the users on a check-in, and logs out, passing
 * each result to the attached view. takeView should run before any page request, because it both
 * attaches the view and fixes miliTime, the timestamp sent with every friends and nearby page. The
 * nearby path caches the first location it obtains, so later pages reuse it without asking for
 * location again. dropView detaches the view and disposes any held subscriptions.
 */
package com.mivero.presenter.checkin;

import android.util.Log;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.domainv2.entities.response.UsersResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.firebase.iid.FirebaseInstanceId;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class CheckInListPresenter implements CheckInListContract.Presenter {
    /**
     * Set by takeView and cleared by dropView; callbacks that check it for null return quietly
     * when a response lands after the view is gone.
     */
    CheckInListContract.View view;
    SharedPrefsRepository repository;
    AndroidUtils utils;
    /**
     * Last location used for nearby check-ins; null until the first successful fix, after which
     * retrieveNearbyCheckins skips the permission and location steps.
     */
    private LatLng latLng;
    private ArrayList<Disposable> disposables = new ArrayList<>();
    private final SocialRepository socialRepository;
    private final AuthRepository authRepository;
    /**
     * Epoch milliseconds captured in takeView and passed unchanged with every friends and nearby
     * request; stays 0 if the parse in takeView fails before it is ever set.
     */
    private long miliTime;

    @Inject
    public CheckInListPresenter(SharedPrefsRepository repository,
                                AuthRepository authRepository,
                                SocialRepository socialRepository,
                                AndroidUtils utils) {
        this.repository = repository;
        this.utils = utils;
        this.socialRepository = socialRepository;
        this.authRepository = authRepository;
    }

    public SharedPrefsRepository getRepository() {
        return repository;
    }

    @Override
    public void like(String checkInId) {
        socialRepository.like(checkInId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onClientError(int httpCode, @Nullable BaseResponse errorResponse) {
                super.onClientError(httpCode, errorResponse);
            }

            @Override
            public void onSuccess(@Nullable BaseResponse response) {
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

    public void getLikers(int offset, String product_id) {
        // The page size is fixed at 20; only the starting offset comes from the caller.
        socialRepository.getLikes(offset, 20, product_id, new ApiCallBack<LikesResponse>() {
            @Override
            public void onSuccess(@Nullable LikesResponse response) {
                if (view == null) return;
                view.onLikersReceived(response.getLikes());
            }
        });
    }

    public void retrieveFriendsCheckins(int offset, int limit) {
        // miliTime goes out with each page, so every page requested after one takeView carries the
        // same timestamp.
        socialRepository.getFollowingCheckins(offset, limit, miliTime, new ApiCallBack<CheckinsResponse>() {
            @Override
            public void onSuccess(@Nullable CheckinsResponse response) {
                if (view == null) return;
                view.onCheckinsReceived(response.getCheckIns());
            }
        });
    }

    public void retrieveNearbyCheckins(int offset, int limit) {
        // When offline, nothing is requested and the view gets onNoInternetError.
        if (utils.isNetworkAvailable()) {
            Log.d("Locating", "currentLatLng:" + String.valueOf(latLng));
            // Without a cached location, asks for permission and then for a location; a false
            // return from getLocation and a null location both end in onGpsOff instead of a
            // request.
            if (latLng == null) {
                utils.requestLocationPermission(() -> {
                    Log.d("Locating", "permitted");
                    if (utils.getLocation(newLatLng -> {
                        if (newLatLng == null) {
                            Log.d("Locating", "got null location");
                            view.onGpsOff();
                            return;
                        }
                        Log.d("Locating", "newLatLng:" + String.valueOf(newLatLng));
                        // Caching the fix here lets later pages go straight to the request below.
                        latLng = newLatLng;
                        // The fixed 10 argument and the coordinates stay the same on every later
                        // page; only offset and limit change.
                        socialRepository.getNearbyCheckins(offset, limit, miliTime, 10,
                                newLatLng.latitude, newLatLng.longitude, new ApiCallBack<CheckinsResponse>(view) {
                                    @Override
                                    public void onSuccess(@Nullable CheckinsResponse response) {
                                        view.onCheckinsReceived(response.getCheckIns());
                                    }
                                });
                    })) return;
                    Log.d("Locating", "status is false");
                    view.onGpsOff();
                }, () -> {

                });

                // Ends the method here so the cached-location request below does not run with a
                // null latLng while the location request is still pending.
                return;
            }
            socialRepository.getNearbyCheckins(offset, limit, miliTime, 10,
                    latLng.latitude, latLng.longitude, new ApiCallBack<CheckinsResponse>(view) {
                        @Override
                        public void onSuccess(@Nullable CheckinsResponse response) {
                            view.onCheckinsReceived(response.getCheckIns());
                        }
                    });
        } else view.onNoInternetError();
    }

    @Override
    public void retrieveHashtagActivities(String hashtag, int page) {

    }

    @Override
    public void takeView(CheckInListContract.View view) {
        this.view = view;
        // Formats the current UTC time to a millisecond timestamp string and parses it back with a
        // second formatter; the parsed Date's epoch milliseconds become miliTime. On
        // ParseException the trace is printed and miliTime keeps its previous value.
        Calendar instance = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String currentUTCTime = sdf.format(instance.getTime());
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            Date date = format.parse(currentUTCTime);
            miliTime = date.getTime();

        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public void getCheckinParties(CheckinEntity checkin) {
        socialRepository.getSharedOnCheckin(checkin.getId(), new ApiCallBack<UsersResponse>() {
            @Override
            public void onSuccess(@Nullable UsersResponse response) {
                // The check-in's own author is appended after the users it was shared with, so the
                // view receives a single list with the author last.
                ArrayList<UserEntity> parties = response.getUsers();
                parties.add(checkin.getUser());
                view.partiesReceived(parties);
            }
        });
    }

    @Override
    public void dropView() {
        view = null;
        // Already disposed entries are skipped, and the list itself is kept.
        for (Disposable d :
                disposables) {
            if (!d.isDisposed()) {
                d.dispose();
            }
        }
    }

    public void deleteCheckin(int position, CheckinEntity checkinEntity) {
        // Client and server errors both lead to onCheckinRemovedFail; on success the caller's
        // position is passed back so the view can remove that row.
        socialRepository.deleteCheckin(checkinEntity.getId(), new ApiCallBack<BaseResponse>(view) {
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
                view.onCheckinRemoved(position);
            }
        });
    }

    public void logout() {
        authRepository.logout(new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                // Runs only after the server accepts the logout: the stored user is cleared, then
                // the Firebase instance ID is deleted; an IOException there is printed and
                // onLogOut is still called.
                repository.clearUser();
                try {
                    FirebaseInstanceId.getInstance().deleteInstanceId();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                view.onLogOut();
            }
        });
    }

    public String getMyUserId() {
        return repository.getMyUserId();
    }

    @Override
    public void retrieveRecentCheckins(int offset, int limit) {

    }


}
