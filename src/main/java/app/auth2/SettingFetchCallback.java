/*
 * Completes the activation flow once the user's settings come back. On a reply it merges the
 * server settings with the stored ones. Then, if presenter.view is set, it stops the button's
 * loading, calls onLoginComplete and opens the home screen. A network failure calls
 * onRequestFailed instead. The view is read each time through the outer RegisterActivateCallback's
 * presenter, so a null view skips all UI work.
 */
package app.auth2;

import android.util.Log;

import app.api.SettingsApi;
import app.event.EventLogger;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.ui.support.SharedCallbacks;

import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.enums.LangMode;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.SettingResponse;
import com.mivero.ui.login.LoginWithGoogleActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.internal.functions.Functions;

public class SettingFetchCallback  implements Callback<SettingResponse> {

    public final RegisterActivateCallback outer;
    /**
     * The settings API through which the merged setting is sent back to the server.
     */
    public final SettingsApi view;
    public final ActivateResponse response;


    public SettingFetchCallback(
            RegisterActivateCallback registerActivateCallback,
            SettingsApi settingsApi,
            ActivateResponse activateResponse) {
        this.outer = registerActivateCallback;
        this.view = settingsApi;
        this.response = activateResponse;

    }

    @Override
    public void onFailure(Call<SettingResponse> call, Throwable throwable) {
        Log.d("getSetting1111", "onFailure");
        ErrorCallback callback = outer.presenter.view;
        if(callback!=null){
            ((LoginWithGoogleActivity) callback).onRequestFailed();
        }
    }

    @Override
    public void onResponse(Call<SettingResponse> call, Response<SettingResponse> response) {

        // Read before anything is saved, so the stored language can be compared with the server's.
        SettingEntity old= outer.presenter.prefsRepository.getSetting();
        SettingResponse body = response.body();
        // A reply without a body leaves the stored settings untouched, but the login below still
        // finishes.
        if (body != null) {
            SettingEntity  v= body.getUserSetting();
            // A different server language is saved as is; the same language keeps the local choice,
            // saved, and pushed back in the background, with success ignored by HARDWARE_CODEC.
            if(!old.getLang().equals(v.getLang())){
                outer.presenter.prefsRepository.saveSetting(v);
            }
            else
            {
                v.setLang(old.getLang());
                outer.presenter.prefsRepository.saveSetting(v);
                view.updateSettings(v).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new LambdaObserver<>(CodecFilter.HARDWARE_CODEC,  SharedCallbacks.INSTANCE_0, Functions.EMPTY_ACTION, Functions.emptyConsumer()));


            }
        }

        // UI work runs whether or not the settings reply had a body; only a missing view skips it,
        // and the cast requires a LoginWithGoogleActivity.
        ErrorCallback callback = outer.presenter.view;
        if(callback!=null){
            this.response.getUserId();
            LoginWithGoogleActivity activity = (LoginWithGoogleActivity) callback;
            activity.binding.submitButton.setLoading(false);
            activity.onLoginComplete();
            activity.navigator.openHome(activity);
            EventLogger.log("xquxm");
        }


    }
}
