/*
 * Finishes social login once settings arrive. It takes the server's user setting, or the stored
 * one when the body or its setting is missing, and saves it. When the languages differ, it forces
 * Persian and pushes that back to the server in the background. If presenter.view is set, a
 * LOGGED_IN state opens the home screen; any other state starts SignUpActivity in a cleared task
 * with the setup id. A network failure calls onRequestFailed.
 */
package app.auth2;

import android.content.Intent;

import app.api.SettingsApi;
import app.dispatch2.SharedListeners;
import app.event.EventLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import callbacks.SharedHandlers;

import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.enums.LangMode;
import com.mivero.domainv2.entities.enums.StateType;
import com.mivero.domainv2.entities.response.SettingResponse;
import com.mivero.domainv2.entities.response.SocialLoginResponse;
import com.mivero.ui.login.LoginWithGoogleActivity;
import com.mivero.ui.signup.SignUpActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;

public class SocialSettingCallback implements Callback<SettingResponse> {
    public final SocialLoginCallback outer;
    public final SettingsApi view;

    public final SocialLoginResponse response;

    public SocialSettingCallback(SocialLoginCallback outer,
                                    SettingsApi settingsApi, SocialLoginResponse loginResponse) {
        this.outer=outer;
        this.view=settingsApi;
        this.response=loginResponse;
    }

    @Override
    public void onFailure(Call<SettingResponse> call, Throwable throwable) {
       ((LoginWithGoogleActivity) outer.presenter.view).onRequestFailed();
    }

    @Override
    public void onResponse(Call<SettingResponse> call, Response<SettingResponse> response) {
            SettingEntity old= outer.presenter.prefsRepository.getSetting();
          // When the fallback is used, both values come from the stored setting, so the languages
          // match and only a local save happens.
          SettingEntity v=  response.body()!=null && response.body().getUserSetting()!=null?
                  response.body().getUserSetting()
                  :outer.presenter.prefsRepository.getSetting();
        if(old.getLang().equals(v.getLang())){
            outer.presenter.prefsRepository.saveSetting(v);
        } else {
            // A mismatch is settled by forcing Persian rather than keeping either side's choice.
            // The result of the push-back goes to SharedListeners.LISTENER and its errors to
            // SharedHandlers.ERROR.
            v.setLang(LangMode.PERSIAN);
            outer.presenter.prefsRepository.saveSetting(v);
            view.updateSettings(v)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LambdaObserver<>(SharedListeners.LISTENER,  SharedHandlers.ERROR, Functions.EMPTY_ACTION, Functions.emptyConsumer()));
        }
        if(outer.presenter.view!=null){

            // Only LOGGED_IN goes home; every other state, including null, goes to sign-up.
            if (this.response.getState() == StateType.LOGGED_IN) {
                this.response.getUserId();
                LoginWithGoogleActivity activity = (LoginWithGoogleActivity) outer.presenter.view;
                activity.binding.submitButton.setLoading(false);
                activity.onLoginComplete();
                activity.navigator.openHome(activity);
                EventLogger.log("xquxm");
            } else  {
                String setupId = this.response.getSetupId();
                LoginWithGoogleActivity activity = (LoginWithGoogleActivity) outer.presenter.view;
                // NEW_TASK combined with CLEAR_TASK removes the login screen and everything
                // beneath it from the back stack. The extras carry the setup id and a googleLogin
                // flag set to true.
                Intent intent = new Intent(activity, SignUpActivity.class)
                        .putExtra("setupId", setupId)
                        .putExtra("googleLogin", true).
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
            }


        }
    }
}
