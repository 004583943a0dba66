/*
 * Loads details and paged check-ins for one business and passes them to the view. setBusiness
 * supplies the business whose check-ins are fetched, and takeView both attaches the view and
 * records the current time as timestamp, so both must run before getCheckinsOfBusiness. Repository
 * answers come through asynchronous callbacks that drop the result once dropView has cleared the
 * view.
 */
package com.mivero.presenter.businessDetails;

import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.BusinessEntity;
import com.mivero.domainv2.entities.response.BusinessDetailsResponse;
import com.mivero.domainv2.entities.response.CheckinsResponse;
import com.mivero.domainv2.repositories.BusinessRepository;
import com.mivero.utils.AndroidUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class BusinessNearByPresenter2 implements BusinessNearByContract2.Presenter {

    BusinessNearByContract2.View view;
    /**
     * Set by setBusiness; getCheckinsOfBusiness reads its id.
     */
    BusinessEntity business;
    /**
     * Boxed, so it stays null until takeView first stores a time.
     */
    Long timestamp;
    SharedPrefsRepository repository;
    private final BusinessRepository businessRepository;
    AndroidUtils utils;

    @Inject
    public BusinessNearByPresenter2(SharedPrefsRepository repository, AndroidUtils utils, BusinessRepository businessRepository) {
        this.repository = repository;
        this.businessRepository = businessRepository;
        this.utils = utils;
    }

    @Override
    public void takeView(BusinessNearByContract2.View view) {
        this.view = view;
        // Formats the current instant with the pattern and parses it back with a formatter of the
        // same pattern and default time zone, so the round trip returns the same instant as epoch
        // milliseconds. If parsing throws, timestamp keeps its earlier value.
        java.util.Calendar calendar = java.util.Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        String strDate = sdf.format(calendar.getTime());

        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        try {
            timestamp = dateFormat.parse(strDate).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void dropView() {
        this.view = null;
    }

    public void setBusiness(BusinessEntity business) {
        this.business = business;
    }

    public SharedPrefsRepository getRepository() {
        return repository;
    }

    public String getMyUserId() {
        // Delegates to the shared-preferences repository on each call.
        return repository.getMyUserId();
    }

    @Override
    public void getBusinessDetails(String id) {

        businessRepository.getBusinessDetails(id, new ApiCallBack<BusinessDetailsResponse>() {
            @Override
            public void onSuccess(@Nullable BusinessDetailsResponse response) {
                // Reads the view field once into a local, so a response that arrives after
                // dropView is ignored.
                BusinessNearByContract2.View view = BusinessNearByPresenter2.this.view;
                if (view != null) {
                    view.onBusinessDetailsReceived(response.getBusinessDetails());
                }
            }
        });
    }

    public void getCheckinsOfBusiness(int offset, int limit) {
        if (utils.isNetworkAvailable()) {
            // Every page sends the same timestamp until takeView runs again, with business.getId()
            // as the business; offset and limit select the page.
            businessRepository.getCheckinsOfBusiness(offset, limit, timestamp, business.getId(), new ApiCallBack<CheckinsResponse>() {
                @Override
                public void onSuccess(@Nullable CheckinsResponse response) {
                    BusinessNearByContract2.View view = BusinessNearByPresenter2.this.view;
                    if (view != null) {
                        view.onCheckinsReceived(response.getCheckIns());
                    }
                }
            });
        } else {
            view.onNoInternetError();
        }
    }
}
