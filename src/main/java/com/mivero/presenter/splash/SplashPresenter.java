/*
 * Implements the splash presenter with fixed behaviour: isUserLoggedIn always returns false, and
 * the view methods keep no view.
 */
package com.mivero.presenter.splash;

public class SplashPresenter implements SplashContract.Presenter {

    @Override
    public boolean isUserLoggedIn() {
        return false;
    }

    @Override
    public void takeView(SplashContract.View view) {

    }

    @Override
    public void dropView() {

    }
}
