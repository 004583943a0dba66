/*
 * Loads a business's check-ins one page at a time and groups them by day for the attached view.
 * takeView stores the view and records the current time in milliseconds. getCheckinsOfBusiness
 * sends that time with each request, so takeView has to run before it; otherwise the field is
 * still null. On success, the callback inserts a date-only CheckinEntity before each run of items,
 * then passes the combined list to onCheckinsReceived. dropView clears the view so that late
 * responses are ignored.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.CheckinEntity;
import com.mivero.domainv2.entities.response.CheckinsResponse;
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

import org.jetbrains.annotations.Nullable;

public class BusinessPeoplePresenter implements BusinessPeopleContract.Presenter {

    SharedPrefsRepository repository;
    private SocialRepository socialRepository;
    /**
     * Time sent with every check-in request. It is set in takeView and is null until then.
     */
    private Long miliTime;
    AndroidUtils utils;
    BusinessPeopleContract.View view;

    @Inject
    public BusinessPeoplePresenter(SharedPrefsRepository repository,
                                   AndroidUtils utils,
                                   SocialRepository socialRepository) {

        this.repository = repository;
        this.utils = utils;
        this.socialRepository = socialRepository;
    }

    public String getMyUserId() {

        return repository.getMyUserId();
    }



    public SharedPrefsRepository getRepository() {

        return repository;
    }

    @Override
    public void getCheckinsOfBusiness(String businessId, int page,  int offsetLimit) {
        // When no network is available, no request is sent and the view gets onNoInternetError
        // instead.
        if (utils.isNetworkAvailable()) {

            socialRepository.getCheckInsOfBusiness(businessId, page,offsetLimit,
                    miliTime, new ApiCallBack<CheckinsResponse>() {
                        @Override
                        public void onSuccess(@Nullable CheckinsResponse response) {

                            // A response that arrives after dropView finds view null and is
                            // discarded.
                            if (view != null) {
                                ArrayList<CheckinEntity> checkinItems = response.getCheckIns();
                                ArrayList<CheckinEntity> checkinsWithDates = new ArrayList<>();

                                // An empty page skips the grouping, and the view receives an empty
                                // list.
                                if(checkinItems.size() > 0) {

                                    // A date-only entity precedes each group of check-ins of the same day
                                    CheckinEntity entity = new CheckinEntity();
                                    entity.setDate(checkinItems.get(0).getDate());
                                    checkinsWithDates.add(entity);
                                    checkinsWithDates.add(checkinItems.get(0));

                                    for(int i = 1; i < checkinItems.size(); i++){

                                        // Compares each item with the one before it. When the call
                                        // returns true, a header is added. Example: items x1, x2,
                                        // x3 where only the x2/x3 check returns true gives
                                        // [header(x1), x1, x2, header(x3), x3].
                                        boolean isDateDifferent = new DateUtils().printDifference(checkinItems.get(i).getDate(), checkinItems.get(i-1).getDate());

                                        if(isDateDifferent) {
                                            CheckinEntity entityLoop = new CheckinEntity();
                                            entityLoop.setDate(checkinItems.get(i).getDate());
                                            checkinsWithDates.add(entityLoop);
                                        }
                                        checkinsWithDates.add(checkinItems.get(i));
                                    }

                                }
                                view.onCheckinsReceived(checkinsWithDates);

                            }
                        }


                    });


        } else {
            view.onNoInternetError();
        }
    }



    @Override
    public void disposeAll() {
        // Defers to the contract's default disposeAll.
        BusinessPeopleContract.Presenter.super.disposeAll();
    }

    @Override
    public void dropView() {
        view = null;
    }

    @Override
    public void takeView(BusinessPeopleContract.View view) {
        this.view = view;

        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // Formats the current instant as a UTC timestamp. The 'Z' is a literal character, not a
        // zone pattern.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String formattedDate = df.format(c.getTime());
        // This formatter has no time zone set, so when it parses, the digits are read in the
        // device's default zone.
        final SimpleDateFormat sdfAmerica = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);

        try {
            miliTime = sdfAmerica.parse(formattedDate).getTime();

        } catch (ParseException e) {
            // If parsing fails, miliTime keeps its earlier value, which is null on the first call.
            e.printStackTrace();
        }

    }
}
