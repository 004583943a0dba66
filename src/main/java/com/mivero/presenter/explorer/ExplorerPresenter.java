/*
 * Loads check-ins and meta tags for an attached explorer view. takeView must come first: it stores
 * the view and stamps miliTime, and every check-in request carries that stamp. retrieveAllCheckins
 * either searches at the stored location or, for a keyword search with no location yet, asks for
 * one and then goes through turnGpsOn, which needs location permission. Each check-in gets a
 * category icon from BusinessRepository before it reaches the view. After dropView, check-in and
 * meta-tag results are no longer delivered.
 */
package com.mivero.presenter.explorer;

import com.mivero.MiveroApplication;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.common.MetaTagEntity;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.entities.response.MetaTagsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.explorer.ExplorerFragment;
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

public class ExplorerPresenter implements ExplorerContract.Presenter {

    /**
     * Set after construction by ExplorerPresenter_MembersInjector. retrieveAllCheckins copies each
     * location it obtains into this fragment's lastLatLng.
     */
    @Inject
    ExplorerFragment fragment;

    private ExplorerContract.View view;
    private SharedPrefsRepository repository;
    private final BusinessRepository businessRepository;
    private final SocialRepository socialRepository;
    private AndroidUtils utils;

    /**
     * Distance range used by turnGpsOn. It is overwritten each time retrieveAllCheckins is
     * called.
     */
    private int minDistance = 0;
    private int maxDistance = 10;
    /**
     * Epoch milliseconds written by refreshTimeStamp when a view is taken. It is passed with every
     * explore request and stays 0 if it was never set.
     */
    private long miliTime;
    /**
     * Location reused by retrieveAllCheckins. Only the callback in retrieveAllCheckins assigns it,
     * so locations found through turnGpsOn are sent once but not stored here.
     */
    private LatLng latLng;

    @Inject
    public ExplorerPresenter(SharedPrefsRepository repository, BusinessRepository businessRepository,
                             SocialRepository socialRepository, AndroidUtils utils) {
        this.repository = repository;
        this.utils = utils;
        this.businessRepository = businessRepository;
        this.socialRepository = socialRepository;
    }

    /**
     * Runs only when a user id is stored. With no network it reports onNoInternetError instead of
     * calling the server. Results arrive asynchronously through the callback, not as a return
     * value.
     */
    private void exploreCheckIns(LatLng latLngs, int page, int pageSize, String keyWords, int mindistance, int maxDistance, boolean showLoading) {
        if (getMyUserId() != null) {
            if (utils.isNetworkAvailable()) {
                try {
                    // A missing location is sent as latitude 0.0, longitude 0.0 rather than
                    // skipping the request.
                    LatLng latLng = latLngs == null ? new LatLng(0.0, 0.0) : latLngs;
                    socialRepository.exploreCheckIns(
                            latLng.latitude,
                            latLng.longitude,
                            page, pageSize, mindistance, maxDistance, keyWords,
                            miliTime,
                            new ApiCallBack<CheckinsResponse>() {
                                @Override
                                public void onSuccess(@Nullable CheckinsResponse response) {
                                    // Looks up the business's primary tag in BusinessRepository
                                    // and copies the category icon onto the business. Check-ins
                                    // without a primary tag, or whose tag has no category, keep
                                    // their icon unchanged.
                                    for (int i = 0; i<response.getCheckIns().size(); i++){
                                        CheckinEntity checkinEntity = response.getCheckIns().get(i);
                                        if(checkinEntity.getBusiness().getPrimaryTag() != null){
                                            CategoryEntity categoryEntity = businessRepository.getCategory(checkinEntity.getBusiness().getPrimaryTag());
                                            if(categoryEntity!=null)
                                                response.getCheckIns().get(i).getBusiness().setIcon(categoryEntity.getIcon());
                                        }
                                    }
                                    // The view may have been dropped while the request was in
                                    // flight; the enriched list is then discarded.
                                    if (view != null)
                                        view.onCheckinsReceived(response.getCheckIns(), showLoading);

                                }
                            }
                    );
                } catch (IllegalArgumentException e) {

                }
            } else {
                view.onNoInternetError();
            }
        }
    }

    /**
     * Formats the current time with a millisecond pattern and parses it back with a second
     * formatter of the same pattern and default zone, leaving the result in miliTime. If parsing
     * fails, miliTime keeps its earlier value.
     */
    private void refreshTimeStamp() {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String date = sdf.format(calendar.getTime());
        sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        Date timeStamp = null;
        try {
            timeStamp = sdf.parse(date);
            miliTime = timeStamp.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void getAllMetaTags() {
        if (utils.isNetworkAvailable()) {
            businessRepository.getMetaTags(false, new ApiCallBack<MetaTagsResponse>() {
                @Override
                public void onSuccess(@Nullable MetaTagsResponse response) {
                    if (view != null)
                        view.onMetaTagsReceived(response.getResults());
                }
            });
        } else {
            view.onNoInternetError();
        }
    }

    @Override
    public String getMyUserId() {
        return repository.getMyUserId();
    }

    @Override
    public void getProfiledMetaTags(ArrayList<MetaTagEntity> metaTags) {
        businessRepository.getProfiledMetaTags(new ApiCallBack<MetaTagsResponse>() {
            @Override
            public void onSuccess(@Nullable MetaTagsResponse response) {
                view.onProfiledMetaTagsReceived(response.getResults(), metaTags);
            }
        });
    }

    public SharedPrefsRepository getRepository() {
        return repository;
    }

    @Override
    public void retrieveAllCheckins(int page, int pageSize, String keywords, int mindistance, int maxDistance, boolean showLoading) {
        this.minDistance = mindistance;
        this.maxDistance = maxDistance;
        // Without a known location, a keyword search first fetches the location. The location
        // callback stores MiveroApplication.currentLocation, not its argument, and mirrors it
        // into fragment.lastLatLng.
        if (latLng == null && keywords != null) {
            // getLocation's boolean picks the branch: true continues through turnGpsOn, false
            // calls onGpsOff with the page and page size.
            if (utils.getLocation(location -> {
                latLng = MiveroApplication.currentLocation;
                fragment.lastLatLng =latLng;
            })) {
                turnGpsOn(page, pageSize, keywords, showLoading);
            } else {
                view.onGpsOff(page, pageSize);
            }

        } else {
            exploreCheckIns(latLng, page, pageSize, keywords, mindistance, maxDistance, showLoading);
        }

    }

    @Override
    public void takeView(ExplorerContract.View view) {
        this.view = view;
        refreshTimeStamp();
    }

    @Override
    public void turnGpsOn(int page, int pageSize, String keyWords, boolean showLoading) {
        utils.requestLocationPermission(() ->
                        utils.getLocation((location) ->
                                exploreCheckIns(location,
                                        page,
                                        pageSize,
                                        keyWords,
                                        minDistance,
                                        maxDistance,
                                        showLoading)),
                () -> view.onLocationPermissionDenied());
    }
}
