/*
 * Loads pages of check-ins for a profile through the social repository and relays deletions,
 * reports, likes and likers to the view. takeView records the current time once in miliTime, and
 * every check-in query sends that same value, so pages fetched later all use the moment the view
 * was attached. User check-in results pass through setCatIdToBusiness, which adds category icons
 * before the view sees them. Like, unlike and validations ignore their responses.
 */
package com.mivero.presenter.profile;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.EntityType;
import com.mivero.domainv2.entities.enums.OnOffMode;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.enums.ReportType;
import com.mivero.utils.AndroidUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class CheckinsProfilePresenter implements CheckinsProfileContract.Presenter {

    CheckinsProfileContract.View view;
    AndroidUtils utils;
    SharedPrefsRepository sharedPrefsRepository;
    /**
     * Epoch milliseconds set in takeView; it stays 0 if a query runs before takeView or if the
     * parse fails.
     */
    private long miliTime;

    private final SocialRepository socialRepository;
    private final BusinessRepository businessRepository;

    @Inject
    public CheckinsProfilePresenter(AndroidUtils utils,
                                    SharedPrefsRepository sharedPrefsRepository,
                                    BusinessRepository businessRepository,
                                    SocialRepository socialRepository) {
        this.sharedPrefsRepository = sharedPrefsRepository;
        this.utils = utils;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
    }

    /**
     * Uses the locally looked-up category of each business's primary tag to set its icon; a null
     * tag or an unknown category leaves the icon as it was. Every check-in must have a business,
     * and the view must still be attached when this runs.
     */
    private void setCatIdToBusiness(CheckinsResponse response) {
        ArrayList<CheckinEntity> checkins = response.getCheckIns();
        for (CheckinEntity checkin : checkins) {
            String catId = checkin.getBusiness().getPrimaryTag();
            if (catId != null) {
                CategoryEntity categoryEntity = businessRepository.getCategory(catId);
                if (categoryEntity != null) {
                    checkin.getBusiness().setIcon(categoryEntity.getIcon());
                }
            }
        }
        view.onCheckinsResult(checkins);
    }

    @Override
    public void deleteCheckIn(String checkInId, int position) {
        socialRepository.deleteCheckin(checkInId, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinRemoved(position);
            }

            // Server and client errors both report onCheckinRemovedFail; the position is echoed
            // back only on success.
            @Override
            public void onServerError(int code, @Nullable BaseResponse response) {
                view.onCheckinRemovedFail();
            }

            @Override
            public void onClientError(int code, @Nullable BaseResponse response) {
                view.onCheckinRemovedFail();
            }
        });

    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void takeView(CheckinsProfileContract.View view) {
        this.view = view;
        final Calendar cal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));

        // Both formatters use the device default time zone, not the calendar's UTC, so formatting
        // and parsing back cancel out. For example, 10:00:00.123 local time parses to the same
        // epoch millisecond as the current instant.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String formattedDate = sdf.format(cal.getTime());

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            Date date = dateFormat.parse(formattedDate);
            miliTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    public boolean getAutoPlay() {
        // True only when the stored setting is ON; any other mode counts as off.
        return sharedPrefsRepository.getSetting().getAutoPlay() == OnOffMode.ON;
    }

    @Override
    public void retrieveUserCheckIns(String entityId, int page, int pageSize) {
        // Passes the page arguments through with miliTime; results go through setCatIdToBusiness.
        socialRepository.getCheckinsOfUser(page, pageSize, miliTime, entityId, new ApiCallBack<CheckinsResponse>(view) {
            @Override
            public void onSuccess(CheckinsResponse response) {
                setCatIdToBusiness(response);
            }
        });
    }

    @Override
    public void retrieveUserCheckInsOfBusiness(String entityId, String businessId, int page, int pageSize) {
        socialRepository.getCheckInsOfBusinessOfUser(entityId, businessId, page, pageSize, miliTime, new ApiCallBack<CheckinsResponse>(view) {
            @Override
            public void onSuccess(CheckinsResponse response) {
                setCatIdToBusiness(response);
            }
        });
    }

    @Override
    public void getCheckinsOfBusiness(String userId, int page, int pageSize) {
        // Without a network the view's no-internet error is called directly, which needs the view
        // attached.
        if (utils.isNetworkAvailable())
            socialRepository.getCheckInsOfBusiness(userId, page, pageSize, miliTime, new ApiCallBack<CheckinsResponse>() {
                @Override
                public void onSuccess(@Nullable CheckinsResponse response) {
                    if (view != null) {
                        // Unlike the user queries, these check-ins skip the icon lookup, and a
                        // null response would throw here.
                        ArrayList<CheckinEntity> checkins = response.getCheckIns();
                        view.onCheckinsResult(checkins);

                    }
                }
            });
        else view.onNoInternetError();
    }

    @Override
    public void report(String entityId, String reason, ReportType reportType, EntityType entityType) {
        socialRepository.report(entityId, reason, reportType, entityType, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
                view.onCheckinReported();

            }
        });
    }

    @Override
    public void like(String entityId) {
        // The like targets a check-in; the client error override only passes through to the base
        // callback.
        socialRepository.like(entityId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {
            }

            @Override
            public void onClientError(int code, @Nullable BaseResponse response) {
                super.onClientError(code, response);
            }
        });
    }

    @Override
    public void unlike(String entityId) {
        socialRepository.unlike(entityId, EntityType.CHECK_IN, new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }

    @Override
    public String getMyUserId() {
        return sharedPrefsRepository.getMyUserId();
    }

    @Override
    public void getLikers(int page, String entityId) {
        // Page size is fixed at 20. A null view is skipped; the response is not null-checked.
        socialRepository.getLikes(page, 20, entityId, new ApiCallBack<LikesResponse>() {
            @Override
            public void onSuccess(@Nullable LikesResponse response) {
                if (view != null) {
                    view.onLikersReceived(response.getLikes());
                }
            }
        });
    }

    @Override
    public void validations(String businessId, int validations) {
        // Sends the count for the business and ignores the reply.
        socialRepository.validations(businessId, validations, new ApiCallBack<BaseResponse>() {
            @Override
            public void onSuccess(@Nullable BaseResponse response) {

            }
        });
    }
}
