/*
 * Loads a user's checkins, either all of them or only those at one business, and shapes them for a
 * list grouped by date. takeView stores the view and fixes miliTime. Both checkin requests send
 * that value with the caller's skip and limit to SocialRepository, and their success callbacks
 * share setCatIdToBusiness, which copies category icons onto each business and inserts date-only
 * header entries. retrievePlaceFilters separately fetches the businesses the user checked in at,
 * applies the same icon lookup and drops some entries by id. Results reach the view only while one
 * is attached.
 */
package com.mivero.presenter.profile;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessFilterEntity;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.BusinessFilterResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;
import com.mivero.utils.DateUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

public class ProfileCheckinsPresenter implements ProfileCheckinsContract.Presenter {

    private final SocialRepository socialRepository;
    private final BusinessRepository businessRepository;
    /**
     * Reference time in epoch milliseconds that is sent with every checkin query. It is 0 until
     * takeView sets it, and then stays fixed, so every page requested between two takeView calls
     * uses the same value.
     */
    private long miliTime;

    ProfileCheckinsContract.View view;

    @Inject
    public ProfileCheckinsPresenter(AndroidUtils utils, SharedPrefsRepository repository,
                                    BusinessRepository businessRepository, SocialRepository socialRepository) {
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
    }

    /**
     * Changes the response in place and hands the view two lists: the raw checkins and a display
     * list. The display list has a header entry, a CheckinEntity carrying only a date, before the
     * first checkin and before each checkin for which DateUtils.printDifference returns true
     * against its predecessor. For checkins a, b, c where only the b-to-c pair returns true, the
     * display list is [header(a), a, b, header(c), c], five items.
     */
    private void setCatIdToBusiness(CheckinsResponse resultEntity){
        ArrayList<CheckinEntity> checkinList = resultEntity.getCheckIns();
        for (CheckinEntity checkin : checkinList){
            String primaryTag = checkin.getBusiness().getPrimaryTag();
            // The icon is left unchanged when the business has no primary tag or the repository
            // returns no category for it.
            if(primaryTag!=null){
                CategoryEntity category = businessRepository.getCategory(primaryTag);
                if(category!=null){
                    checkin.getBusiness().setIcon(category.getIcon());
                }
            }
        }
        ArrayList<CheckinEntity> itemList = new ArrayList<>();

        // An empty response gives an empty display list with no header, and the view is still
        // notified.
        if (checkinList.size()>0){
            CheckinEntity params = new CheckinEntity();
            params.setDate(checkinList.get(0).getDate());
            itemList.add(params);
            itemList.add(checkinList.get(0));

            for (int i = 1; i < checkinList.size(); i++) {
                DateUtils dateUtils = new DateUtils();
                // Each checkin is compared only with the one before it, so where headers fall
                // depends on the order the server returned.
                if (dateUtils.printDifference(checkinList.get(i).getDate(), checkinList.get(i - 1).getDate())) {
                    CheckinEntity param = new CheckinEntity();
                    param.setDate(checkinList.get(i).getDate());
                    itemList.add(param);
                }
                itemList.add(checkinList.get(i));
            }
        }

        if (view != null) view.onCheckinsReceived(checkinList, itemList);
    }

    @Override
    public void takeView(ProfileCheckinsContract.View view) {
        this.view = view;
        // The current moment is formatted with the ISO-style pattern and parsed back with the same
        // pattern, giving the epoch milliseconds stored in miliTime.
        Calendar tzCurTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String cur = df.format(tzCurTime.getTime());
        SimpleDateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            miliTime = dFormat.parse(cur).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void retrievePlaceFilters(String userId) {
        socialRepository.getUserCheckInBusinessesFilterList(userId, new ApiCallBack<BusinessFilterResponse>(view) {
            @Override
            public void onSuccess(BusinessFilterResponse response) {
                ArrayList<BusinessFilterEntity> list = new ArrayList<>();
                for (int i = 0; i < response.getFilters().size(); i++) {
                    BusinessFilterEntity filterEntity=response.getFilters().get(i);
                    // Filters whose business id contains this substring are skipped and never
                    // reach the view. The rest keep their server order and get the same icon
                    // lookup as checkins.
                    if (!filterEntity.getBusiness().getId().contains("000000000000")) {
                        String primaryTag = filterEntity.getBusiness().getPrimaryTag();
                        if(primaryTag!=null){
                            CategoryEntity category = businessRepository.getCategory(primaryTag);
                            if (category!=null){
                                response.getFilters().get(i).getBusiness().setIcon(category.getIcon());
                            }
                        }
                        list.add(response.getFilters().get(i));
                    }
                }
                if (view != null) view.onPlaceFilterReceived(list);
            }
        });
    }

    @Override
    public void retrieveUserCheckIns(String userId, int skip, int limit) {
        socialRepository.getCheckinsOfUser(skip, limit, miliTime, userId, new ApiCallBack<CheckinsResponse>(view) {
            @Override
            public void onSuccess(CheckinsResponse response) {
                setCatIdToBusiness(response);
            }
        });
    }

    @Override
    public void retrieveUserCheckInsOfBusiness(String userId, String businessId, int skip, int limit) {
       socialRepository.getCheckInsOfBusinessOfUser(userId, businessId, skip, limit, miliTime, new ApiCallBack<CheckinsResponse>(view) {
           @Override
           public void onSuccess(CheckinsResponse response) {
               setCatIdToBusiness(response);
           }
       });
    }
}
