/*
 * Looks up city names from the string-array resource R.array.cities through the injected Context.
 * The view hooks do nothing, so the presenter holds no state other than the context.
 */
package com.mivero.presenter.businessDetails;

import android.content.Context;

import com.mivero.R;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

public class BusinessPlacePresenter implements BusinessPlaceContract.Presenter {

    private Context context;

    @Inject
    BusinessPlacePresenter(Context context, SharedPrefsRepository repository, AndroidUtils utils ) {
        this.context = context;
   }

    @Override
    public void disposeAll() {
        BusinessPlaceContract.Presenter.super.disposeAll();
    }

    @Override
    public void dropView() {

    }

    @Override
    public void takeView(BusinessPlaceContract.View view) {

    }

    @Override
    public String getCityName(int index) {
        // Reads the array from resources again on every call.
        String cities[] = context.getResources().getStringArray(R.array.cities);
        // An index below zero or past the end of the array throws ArrayIndexOutOfBoundsException.
        return cities[index];
    }
}
