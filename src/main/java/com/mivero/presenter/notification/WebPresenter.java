/*
 * Implements the web presenter contract with no state, so taking or dropping a view does nothing.
 */
package com.mivero.presenter.notification;

import javax.inject.Inject;

public class WebPresenter implements WebContract.Presenter {
    @Inject
    public WebPresenter() {
    }

    @Override
    public void dropView() {

    }

    @Override
    public void takeView(WebContract.View view) {

    }
}
