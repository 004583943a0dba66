/*
 * Declares the settings screen's view and presenter pair. The presenter receives user actions such
 * as logging out, privacy changes and language updates, and answers the view through its callback
 * methods rather than return values; getLocale is the one exception.
 */
package com.mivero.presenter.setting;

import android.content.Context;

import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.presenter.BasePresenter;
import com.mivero.presenter.BaseView;

public interface SettingContract {
    interface View extends BaseView<Presenter> {
        void onLogOut();
        void onCurrentConfigReceived(SettingEntity setting);
        void onProfilePrivacyReceived(boolean isPublic);
        void onChangeLanguage();
    }

    interface Presenter extends BasePresenter<View> {
        void logOut();
        void changeProfilePrivacy(boolean isPublic);
        void getCurrentPrivacyConfig();
        /**
         * Answers through View.onProfilePrivacyReceived, not through a return value.
         */
        void isPublicProfile();
        void getLocalPrivacyConfig();
        void updateSetting(SettingEntity settingEntity);
        void updateSettingLanguage(SettingEntity settingEntity);
        String getLocale();
        void changeLocale(String locale, Context context);
    }

}
