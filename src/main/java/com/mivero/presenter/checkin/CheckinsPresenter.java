/*
 * Implements the check-in list presenter by passing each request to the social repository and
 * turning the asynchronous callback into a View call. Results that carry check-ins are first
 * enriched: each business whose primary tag maps to a locally known category gets that category's
 * icon. takeView stores the view and sets miliTime to the current time, which the user and query
 * list requests send along, so takeView should run before them. dropView clears the view, and each
 * view update inside a callback first checks for null.
 */
package com.mivero.presenter.checkin;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.enums.ReportType;
import com.mivero.utils.AndroidUtils;
import com.google.android.gms.maps.model.LatLng;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class CheckinsPresenter implements CheckinsContract.Presenter {
    /**
     * Local settings store; getMyUserId and getAutoPlay read from it.
     */
    public SharedPrefsRepository repository;
    private final SocialRepository socialRepository;
    private AndroidUtils utils;
    private CheckinsContract.View view;
    private BusinessRepository businessRepository;
    /**
     * Epoch milliseconds set in takeView; it stays 0 until takeView has run, and it is sent with
     * the user and query list requests.
     */
    private long miliTime;


    @Inject
    public CheckinsPresenter(SharedPrefsRepository repository, AndroidUtils utils, SocialRepository repo, BusinessRepository businessRepository) {
        this.repository = repository;
        this.utils = utils;
        this.socialRepository = repo;
        this.businessRepository = businessRepository;

    }

    @Override
    public void retrieveUserCheckins(String userId, int tab, int page) {
        // With no network, no request is made and the view is told at once.
        if (utils.isNetworkAvailable())
            socialRepository.getCheckinsOfUser(page, 20, miliTime, userId, new ApiCallBack<CheckinsResponse>() {
                @Override
                public void onSuccess(@Nullable CheckinsResponse response) {
                    ArrayList<CheckinEntity> checkInEntities = response.getCheckIns();

                    // Changes the response's own list in place, so the view receives the same
                    // objects with icons set. For example, a check-in whose business tag has a
                    // local category gets that category's icon, while one with a null tag, or a
                    // tag with no category, keeps whatever icon it already had.
                    for (int i = 0; i < checkInEntities.size(); i++) {
                        String tag = checkInEntities.get(i).getBusiness().getPrimaryTag();
                        if (tag != null) {
                            CategoryEntity category = businessRepository.getCategory(tag);
                            if (category != null)
                                checkInEntities.get(i).getBusiness().setIcon(category.getIcon());
                        }
                    }
                    if (view != null) view.onCheckinsResult(response.getCheckIns());
                }
            });
        else view.onNoInternetError();
    }

    @Override
    public void retrieveHashtagCheckins(String hashtag, int type, int page) {
        if (utils.isNetworkAvailable())
            socialRepository.getHashtagCheckins(hashtag, page, 20, new ApiCallBack<CheckinsResponse>(view) {
                @Override
                public void onClientError(int errorCode, @Nullable BaseResponse errorResponse) {
                    super.onClientError(errorCode, errorResponse);
                    if (view != null) view.onClientError(errorCode, errorCode);
                }

                @Override
                public void onSuccess(@Nullable CheckinsResponse response) {
                    ArrayList<CheckinEntity> checkInEntities = response.getCheckIns();

                    for (int i = 0; i < checkInEntities.size(); i++) {
                        String tag = checkInEntities.get(i).getBusiness().getPrimaryTag();
                        if (tag != null) {
                            CategoryEntity category = businessRepository.getCategory(tag);
                            if (category != null)
                                checkInEntities.get(i).getBusiness().setIcon(category.getIcon());
                        }
                    }
                    // getHasMore lets the view decide whether to ask for the next page.
                    if (view != null) view.onHashtagCheckinsResult(response.getCheckIns(), response.getHasMore());
                }

            });
        else view.onNoInternetError();
    }

    @Override
    public String getMyUserId() {
        // Read from local settings; no network request is made.
        return repository.getMyUserId();
    }

    @Override
    public void validations(String checkInId, int checkBoxDelete) {
        // checkBoxDelete is forwarded as given, alongside the check-in id.
        socialRepository.validations(checkInId, checkBoxDelete, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });

    }

    @Override
    public void getCheckinsQuery(String keyword,String city,String region, LatLng location, int categoryAId, int categoryBId, int sort, int radius, String placeId, boolean following, SortType sortType, QueryType queryType) {
        // On this path the LatLng is split into latitude and longitude, so location must be
        // non-null here. The filter is fixed to NO_FILTER, and miliTime from takeView is sent
        // along.
        if (utils.isNetworkAvailable())
            socialRepository.getCheckinsQuery(keyword,city,region, location.latitude, location.longitude, radius, sort, categoryAId, categoryBId, placeId, following, null, sortType, queryType, miliTime, com.mivero.domainv2.entities.enums.FilterType.NO_FILTER, new ApiCallBack<CheckinsResponse>() {
                @Override
                public void onSuccess(@Nullable CheckinsResponse response) {
                    ArrayList<CheckinEntity> checkInEntities = response.getCheckIns();

                    for (int i = 0; i < checkInEntities.size(); i++) {

                        String tag = checkInEntities.get(i).getBusiness().getPrimaryTag();
                        if (tag != null) {
                            CategoryEntity category = businessRepository.getCategory(tag);
                            if (category != null) {
                                checkInEntities.get(i).getBusiness().setIcon(category.getIcon());
                            }
                        }

                    }


                    if (view != null) view.onCheckinsResult(response.getCheckIns());
                }


            });
        else view.onNoInternetError();
    }

    @Override
    public void getLikers(int page, String checkInId) {
        // Fixed page size of 20 likers; the list goes to the view as returned.
        socialRepository.getLikes(page, 20, checkInId, new ApiCallBack<LikesResponse>() {
            @Override
            public void onSuccess(@Nullable LikesResponse response) {
                if (view != null) view.onLikersReceived(response.getLikes());
            }
        });
    }

    @Override
    public void report(String entityId, String description, ReportType reportType, EntityType entityType) {
        // Reports whatever entity type is given, yet on success the view always gets
        // onCheckinReported.
        socialRepository.report(entityId, description, reportType, entityType, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (view != null) view.onCheckinReported();
            }
        });
    }

    @Override
    public void deleteCheckIn(String checkInId,int position) {

        // Client and server errors both map to onCheckinRemovedFail without calling the base
        // handlers. On success, the caller's position is echoed back so the view can drop the
        // matching row.
        socialRepository.deleteCheckin( checkInId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onClientError(int errorCode, @Nullable BaseResponse errorResponse) {
                if (view != null) view.onCheckinRemovedFail();
            }

            @Override
            public void onServerError(int errorCode, @Nullable BaseResponse errorResponse) {
                if (view != null) view.onCheckinRemovedFail();
            }

            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                if (view != null) view.onCheckinRemoved(position);
            }

        });
    }


    @Override
    public void like(String checkInId) {
        // The entity type is fixed to CHECK_IN; success triggers no view update, and client errors
        // go to the base handling.
        socialRepository.like(checkInId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }

            @Override
            public void onClientError(int errorCode, @Nullable BaseResponse errorResponse) {
                super.onClientError(errorCode, errorResponse);
            }
        });
    }

    @Override
    public void unlike(String checkInId) {
        // Mirrors like: the entity type is fixed to CHECK_IN and success triggers no view update.
        socialRepository.unlike(checkInId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override
    public void takeView(CheckinsContract.View view) {
        this.view = view;

        // The current instant is formatted to a string and parsed back with an identical pattern
        // in the same default zone, which yields that same instant in epoch milliseconds.
        Calendar ucal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat alartTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String utcTime = alartTime.format(ucal.getTime());
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        Date date;
        try {
            date = formatter.parse(utcTime);
            miliTime = date.getTime();

        } catch (ParseException e) {
            // If parsing fails, miliTime keeps its previous value, which is 0 on the first call.
            e.printStackTrace();
        }

    }

    public boolean getAutoPlay() {
        // True only when the stored setting is ON; any other mode counts as off.
        return repository.getSetting().getAutoPlay() == OnOffMode.ON;
    }

    @Override
    public void dropView() {
        // Callbacks that finish after this point find a null view and skip their view updates.
        view = null;
    }
}
