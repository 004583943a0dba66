/*
 * Loads check-ins for the media grid of MediaCheckinsActivity. Both methods check the network
 * through connectivity first, and without it they tell the activity in callback to show a
 * connection error. loadCheckins runs a general query with the current pageCursor, and an inline
 * callback sets category icons and appends pictures. loadHashtagCheckins fetches pages of 20 for
 * one hashtag and hands the results to MediaCheckinsResponseCallback, which also updates the
 * activity's more-pages flag. callback must hold a MediaCheckinsActivity before either call.
 */
package app.checkin2;

import app.api.ApiCallback;
import app.media2.DeviceUtils;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.FilterType;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.ui.business.activity.MediaCheckinsActivity;
import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class MediaCheckinsLoader {



    public final SocialRepository socialRepository;
    public BusinessRepository businessRepository;
    /**
     * Must be the MediaCheckinsActivity itself, since both load methods and
     * MediaCheckinsResponseCallback cast it to that class.
     */
    public MediaCheckinsCallback callback;
    public DeviceUtils connectivity;
    /**
     * Passed to each general query as it stands; nothing in this class changes it, so it stays 0
     * unless it is set from outside.
     */
    public long pageCursor;
    public MediaCheckinsLoader(SharedPrefsRepository prefsRepository, DeviceUtils connectivity, SocialRepository socialRepository, BusinessRepository businessRepository) {
        this.connectivity = connectivity;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
    }

    public void loadCheckins(
            String userId,
            String query,
            String types,
            LatLng location,
            int maxDistance,
            int minDistance,
            int limit,
            int offset,
            String hashTags,
            boolean media,
            SortType sortType,
            QueryType queryType) {
        if(connectivity.isNetworkAvailable()) {

            socialRepository.getCheckinsQuery(
                    userId,
                    query,
                    types,
                    location.latitude, location.longitude,
                    offset, limit,
                    maxDistance, minDistance,
                    hashTags,
                    media,
                    null,
                    sortType,
                    queryType,
                    pageCursor,
                    FilterType.NO_FILTER,
                    new ApiCallback(){
                        @Override
                        public void onSuccess(Object response) {
                            CheckinsResponse checkinsResponse = (CheckinsResponse) response;
                            ArrayList<CheckinEntity> checkins = checkinsResponse.getCheckIns();
                            // Each business takes the icon of its primary-tag category; a missing
                            // tag or an unknown category leaves the icon unchanged.
                            for(int i = 0;i<checkins.size(); i++){
                                String categoryId = checkins.get(i).getBusiness().getPrimaryTag();
                                if(categoryId != null) {
                                    CategoryEntity category = businessRepository.getCategory(categoryId);
                                    if (category != null) {
                                        checkins.get(i).getBusiness().setIcon(category.getIcon());
                                    }
                                }
                            }
                            // Unlike the hashtag path, this inline callback leaves the activity's
                            // hasMorePages untouched.
                            MediaCheckinsActivity activity = (MediaCheckinsActivity) callback;
                            activity.progressBar.hide();
                            activity.pictureAdapter.addPictures(checkinsResponse.getCheckIns());
                        }
                    }
            );
        } else ((MediaCheckinsActivity) callback).showConnectionError();
    }

    public void loadHashtagCheckins(String hashTag, int i) {
        if(connectivity.isNetworkAvailable()) {
            // Each page holds 20 check-ins, and i is passed through unchanged just ahead of the
            // page size.
            int pageSize =20;
            socialRepository.getHashtagCheckins(
                    hashTag,
                    i, pageSize,
                    new MediaCheckinsResponseCallback(this, callback)
            );
        } else ((MediaCheckinsActivity) callback).showConnectionError();

    }
}
