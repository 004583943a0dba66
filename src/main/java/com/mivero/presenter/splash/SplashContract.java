/*
 * Groups the splash screen's Presenter and View interfaces; the presenter's only method of its own
 * reports whether a user is logged in. The enclosing class can also be built by injection from a
 * SharedPrefsRepository and an AndroidUtils.
 */
package com.mivero.presenter.splash;

import android.net.Uri;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;
import com.mivero.presenter.authenticate.SignupContract;
import com.mivero.utils.AndroidUtils;

import javax.inject.Inject;

public class SplashContract {
    private static final int RC_SIGN_IN = 105;
    private static final int requestCamera   = 50;
    private static final int requestGallery  = 51;
    private SignupContract.View view;
    private int smsCount = 0;
    private Uri photoUri;

    @Inject
    public SplashContract(SharedPrefsRepository sharedPrefsRepository, AndroidUtils utils) {
    }

    public interface Presenter extends BasePresenter<View> {
        boolean isUserLoggedIn();
    }

    public interface View extends BaseView<Presenter> {
    }

}
