/*
 * A presenter with no behavior of its own beyond holding the attached view between takeView and
 * dropView; the field is null after dropView.
 */
package com.mivero.presenter.authenticate;

import javax.inject.Inject;

public class ForgetPassPresenter implements ForgetPassContract.Presenter {
    @Inject
    public ForgetPassPresenter() {
    }
    private ForgetPassContract.View view;

    @Override
    public void takeView(ForgetPassContract.View view) {
        this.view=view;
    }

    @Override
    public void dropView() {
        view=null;
    }
}
