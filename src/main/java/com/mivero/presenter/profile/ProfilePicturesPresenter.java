/*
 * Requests a page of a user's checkins through the general checkin query and passes them to the
 * view after copying category icons onto each business. takeView is meant to run first: it stores
 * the view and fixes miliTime, which every later query sends. A request is sent only when
 * AndroidUtils reports a network; otherwise the view gets a no-internet callback and nothing is
 * sent.
 */
package com.mivero.presenter.profile;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.entities.common.CategoryEntity;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.enums.QueryType;
import com.mivero.domainv2.entities.enums.SortType;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.domainv2.repositories.SocialRepository;
import com.mivero.utils.AndroidUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class ProfilePicturesPresenter implements ProfilePicturesContract.Presenter {

    private ProfilePicturesContract.View view;
    private SocialRepository socialRepository;
    private BusinessRepository businessRepository;
    private AndroidUtils utils;
    /**
     * Stays 0 until takeView sets it, then remains fixed across page requests.
     */
    private long miliTime;

    @Inject
    public ProfilePicturesPresenter(AndroidUtils utils, SocialRepository socialRepository,
                                    BusinessRepository businessRepository) {
        this.utils = utils;
        this.socialRepository = socialRepository;
        this.businessRepository = businessRepository;
    }

    @Override
    public void dropView() {
        this.view = null;
    }

    @Override
    public void retrieveUserCheckinsWithPhotos(String userId, int skip, int limit) {
        // Checked before the query is built, so an offline call never reaches the repository. It
        // returns after notifying the view, if one is attached.
        if (!utils.isNetworkAvailable()) {
            if (view != null)
                view.onNoInternetError();
            return;
        }
        // Only userId, skip, limit and miliTime vary per call. The remaining arguments are fixed,
        // with SortType.DATE, QueryType.USER and FilterType.NO_FILTER.
        socialRepository.getCheckinsQuery(userId, "",
                "", 0, 0, skip, limit,
                0, 0, "",
                true, null, SortType.DATE, QueryType.USER, miliTime, com.mivero.domainv2.entities.enums.FilterType.NO_FILTER,
                new ApiCallBack<CheckinsResponse>(view) {
                    @Override
                    public void onSuccess(@Nullable CheckinsResponse response) {
                        for (int i = 0; i < response.getCheckIns().size(); i++) {
                            CheckinEntity resultEntity=response.getCheckIns().get(i);
                            // Checkins whose business has no primary tag, or whose tag maps to no
                            // category, keep their existing icon.
                            if (resultEntity.getBusiness().getPrimaryTag() != null) {
                                CategoryEntity category = businessRepository.getCategory(resultEntity.getBusiness().getPrimaryTag());
                                if (category!=null){
                                    response.getCheckIns().get(i).getBusiness().setIcon(category.getIcon());
                                }
                            }
                        }
                        // Delivers the response's own list, now carrying the icons set above, in
                        // server order.
                        view.onCheckinsReceivedFromApi(response.getCheckIns());
                    }
                });
    }

    @Override
    public void takeView(ProfilePicturesContract.View view) {
        this.view = view;
        // Same capture as the checkins presenter: the current moment is formatted with the
        // ISO-style pattern and parsed back to epoch milliseconds.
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
}
