/*
 * Carries out the settings screen's actions by combining remote calls to the auth and profile
 * repositories with a local copy kept in SharedPrefsRepository. Each remote call is asynchronous,
 * and its ApiCallBack success handler updates the local copy before it notifies the view. The view
 * arrives through takeView and is cleared by dropView, so the callbacks check it for null. logOut
 * and getLocalPrivacyConfig call the view directly, so takeView must have run first.
 */
package com.mivero.presenter.setting;

import android.content.Context;

import com.mivero.MiveroApplication;
import com.mivero.apiv2.ApiCallBack;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.common.ProfileEntity;
import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.ProfileResponse;
import com.mivero.domainv2.entities.response.SettingResponse;
import com.mivero.domainv2.repositories.AuthRepository;
import com.mivero.domainv2.repositories.ProfileRepository;
import com.mivero.utils.AndroidUtils;
import com.franmontiel.localechanger.LocaleChanger;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.IOException;
import java.util.Locale;

import javax.inject.Inject;

import org.jetbrains.annotations.Nullable;

public class SettingPresenter implements SettingContract.Presenter {


    SharedPrefsRepository sharedPrefsRepository;
    AndroidUtils utils;
    /**
     * Set by takeView and cleared by dropView; it is also handed to each ApiCallBack.
     */
    SettingContract.View view;
    private final AuthRepository authRepository;
    private final ProfileRepository profileRepository;

    @Inject
    public SettingPresenter(SharedPrefsRepository sharedPrefsRepository, AndroidUtils utils, AuthRepository authRepository, ProfileRepository profileRepository) {
        this.sharedPrefsRepository = sharedPrefsRepository;
        this.utils = utils;
        this.authRepository = authRepository;
        this.profileRepository = profileRepository;
    }

    @Override
    public void logOut() {
        // The server logout is started but not awaited, and its success handler is empty, so the
        // local sign-out below runs whatever the server answers.
        authRepository.logout(new ApiCallBack<BaseResponse>(view) {
            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {

            }
        });
        // Local user data is cleared and the Firebase instance id deleted before the view is told.
        // An IOException from the deletion is only printed and does not stop view.onLogOut from
        // running.
        sharedPrefsRepository.clearUser();
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (IOException e) {
            e.printStackTrace();
        }

        view.onLogOut();
    }

    @Override
    public void changeProfilePrivacy(boolean isPublic) {
        // The success handler is empty, so neither local storage nor the view changes here.
        profileRepository.changeProfilePrivacy(isPublic, new ApiCallBack<BaseResponse>(view) {

            @Override
            public void onSuccess(@Nullable BaseResponse notesResponse) {
            }
        });
    }

    @Override
    public void getCurrentPrivacyConfig() {
        // Without a network the method returns at once and the view gets no callback;
        // getLocalPrivacyConfig can serve the stored copy.
        if (!utils.isNetworkAvailable())
            return;
        profileRepository.getUserSetting(new ApiCallBack<SettingResponse>(view) {

            @Override
            public void onSuccess(@Nullable SettingResponse settingResponse) {
                // The server copy overwrites the local setting even if the view has since been
                // dropped.
                sharedPrefsRepository.saveSetting(settingResponse.getUserSetting());
                if (view != null)
                    view.onCurrentConfigReceived(settingResponse.getUserSetting());
            }
        });
    }

    @Override
    public void getLocalPrivacyConfig() {
        // Reads only local storage, so it answers synchronously and needs no network.
        view.onCurrentConfigReceived(sharedPrefsRepository.getSetting());

    }

    @Override
    public void isPublicProfile() {
        // Fetches the current user's own profile by the stored id. The profile is cached before
        // its privacy flag goes to the view.
        profileRepository.getProfileById(sharedPrefsRepository.getMyUserId(), new ApiCallBack<ProfileResponse>(view) {

            @Override
            public void onSuccess(@Nullable ProfileResponse profileResponse) {
                ProfileEntity profileEntity = profileResponse.getProfile();
                sharedPrefsRepository.putProfile(profileEntity);
                if (view != null)
                    view.onProfilePrivacyReceived(profileEntity.isPublic());
            }
        });
    }

    @Override
    public void updateSetting(SettingEntity settingEntity) {
        // Saved locally before the request so the new value takes effect at once. The success
        // handler saves the same object again, and nothing here reverts the local copy if the
        // request fails.
        sharedPrefsRepository.saveSetting(settingEntity);
        profileRepository.updateUserSetting(settingEntity, new ApiCallBack<BaseResponse>(view) {

            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {
                sharedPrefsRepository.saveSetting(settingEntity);
            }
        });
    }

    @Override
    public void updateSettingLanguage(SettingEntity settingEntity) {
        // Unlike updateSetting, the locale and the view callback change only after the server
        // confirms.
        sharedPrefsRepository.saveSetting(settingEntity);
        profileRepository.updateUserSetting(settingEntity, new ApiCallBack<BaseResponse>(view) {

            @Override
            public void onSuccess(@Nullable BaseResponse baseResponse) {
                sharedPrefsRepository.saveSetting(settingEntity);
                // The stored locale string is the name() of the enum constant returned by
                // getLang().
                sharedPrefsRepository.setLocale(settingEntity.getLang().name());
                if (view != null)
                    view.onChangeLanguage();
            }
        });

    }

    @Override
    public String getLocale() {
        return sharedPrefsRepository.getLocale();
    }

    @Override
    public void changeLocale(String lang, Context context) {
        // The locale is saved first, then applied to LocaleChanger, and only after both is the
        // application reset, so the stored value is already in place when resetApplication runs.
        // lang goes straight into new Locale as the language argument.
        sharedPrefsRepository.setLocale(lang);
        LocaleChanger.setLocale(new Locale(lang));
        MiveroApplication.resetApplication(context);
    }

    @Override
    public void takeView(SettingContract.View view) {
        this.view = view;
    }

    @Override
    public void dropView() {
        // After dropView the view is null, and callbacks that arrive later skip the view.
        view = null;
    }
}
