/*
 * Loads check-ins for the check-ins activity, either by a location-based query or by hashtag, and
 * only when the device reports a network; otherwise the activity shows its no-internet state.
 * Query results get business icons from the cached categories before display. pageOffset is sent
 * with each query and is set back to zero by reset.
 */
package app.checkin2;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.enums.FilterType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.JourneyRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.business.activity.CheckinsActivity;
import com.google.android.gms.maps.model.LatLng;

import app.api.ApiCallback;
import app.media2.DeviceUtils;

public class CheckinsPresenter {
    /**
     * Must be set before loadCheckins or loadHashtagCheckins runs, since their offline branches
     * call it directly; the reply callbacks check it for null.
     */
    public CheckinsActivity activity;
    public final SharedPrefsRepository prefs;
    public final DeviceUtils connectivity;
    public final SocialRepository socialRepository;
    public final BusinessRepository businessRepository;
    public final JourneyRepository journeyRepository;
    /**
     * Public, and within this class only reset changes it.
     */
    public long pageOffset;

    /**
     * Clears the paging state before a delete, so the next query starts from the first page again.
     */
    public void reset() {
        pageOffset = 0;
    }


    public CheckinsPresenter(SharedPrefsRepository sharedPrefsRepository, DeviceUtils deviceUtils, SocialRepository socialRepository, BusinessRepository businessRepository, JourneyRepository journeyRepository) {
        this.prefs = sharedPrefsRepository;
        this.connectivity = deviceUtils;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
        this.journeyRepository = journeyRepository;
    }

    /**
     * location must not be null, as its latitude and longitude are read before the request; paging
     * values and filters pass straight to the repository, with FilterType.NO_FILTER.
     */
    public void loadCheckins(String cityId, String businessId, String regionId, LatLng location, int radius, int minDistance, int pageNumber, int pageSize, String query, boolean uninterested, SortType sortType, QueryType queryType) {
        if (connectivity.isNetworkAvailable()) {
            // Unlike loadHashtagCheckins, this callback is built with no ResponseCallback.
            socialRepository.getCheckinsQuery(cityId, businessId, regionId, location.latitude, location.longitude, pageSize, pageNumber, radius, minDistance, query, uninterested, null, sortType, queryType, pageOffset, FilterType.NO_FILTER, new ApiCallback<CheckinsResponse>() {
                @Override
                public void onSuccess(CheckinsResponse checkinsResponse) {
                    // onDestroy clears the activity; a reply that comes after it is dropped.
                    if (activity == null) return;

                    for (int i = 0; i < checkinsResponse.getCheckIns().size(); i++) {
                        String primaryTagId = checkinsResponse.getCheckIns().get(i).getBusiness().getPrimaryTag();
                        if (primaryTagId != null) {
                            CategoryEntity category = businessRepository.getCategory(primaryTagId);
                            if (category != null) {
                                checkinsResponse.getCheckIns().get(i).getBusiness().setIcon(category.getIcon());
                            }
                        }
                    }

                    activity.showCheckins(
                            checkinsResponse.getCheckIns()
                    );
                }
            });
        } else {
            activity.showNoInternet();
        }
    }

    public void loadHashtagCheckins(String hashTag, int page) {
        if (connectivity.isNetworkAvailable()) {
            // Page size is fixed at 20 here; the activity doubles as the ResponseCallback for the
            // shared error handling.
            socialRepository.getHashtagCheckins(hashTag, page, 20, new CheckinsPageCallback(this, activity));
        } else {
            activity.showNoInternet();
        }
    }
}
