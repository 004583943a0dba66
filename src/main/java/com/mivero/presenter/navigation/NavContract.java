/*
 * Defines the navigation screen's view and presenter pair. The presenter pushes the profile
 * picture, full name and username into the view, reports a draft count, and opens other screens by
 * class.
 */
package com.mivero.presenter.navigation;

import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public class NavContract {
    public interface View extends BaseView {
        void onProfilePicReceive(String pic);

        void onProfileNameReceive(String name);

        void onProfileUserReceive(String username);

        void setTvDraftCount();
    }

    public interface Presenter extends BasePresenter<NavContract.View> {
        int getDraftsCount();

        void initProfile();

        void navigateTo(Class Cls);

    }
}
