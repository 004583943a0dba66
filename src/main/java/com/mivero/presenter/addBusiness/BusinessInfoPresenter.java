/*
 * Presenter for the business-info step whose constructor, takeView and dropView all have empty
 * bodies, so attaching or detaching a view changes no state.
 */
package com.mivero.presenter.addBusiness;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

public class BusinessInfoPresenter implements BusinessInfoContract.Presenter {

    @Inject
    public BusinessInfoPresenter(SharedPrefsRepository repository, AndroidUtils androidUtils) {
    }

    @Override
    public void takeView(BusinessInfoContract.View view) {
    }

    @Override
    public void dropView() {
    }



}
