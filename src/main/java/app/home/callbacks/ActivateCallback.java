/*
 * Handles the activation response. On success with a refresh token, it saves the token and the
 * phone-number flag and rebuilds the shared Retrofit client using the new auth value. It then
 * requests user settings and passes the result to SettingCallback. Client and forbidden errors
 * make the home fragment handle logout.
 */
package app.home.callbacks;

import android.util.Log;

import app.api.ApiCallback;
import app.api.SettingsApi;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.home.DynamicHomeFragment;
import com.mivero.ui.main.MainActivity;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import network.ApiClients;
import network.ServerUrl;
import retrofit2.Retrofit;

public class ActivateCallback extends ApiCallback<ActivateResponse> {
    public final HomeCallbackHolder owner;

    public ActivateCallback(HomeCallbackHolder owner, ResponseCallback responseCallback, SharedPrefsRepository prefs) {
        super(responseCallback, prefs);
        this.owner = owner;

    }

    @Override
    public void onSuccess(ActivateResponse value) {
        // A success with no refresh token is ignored: nothing is saved and no settings request is
        // made.
        if (value.getRefreshToken() != null) {
            owner.prefsRepository.saveRefreshToken(value.getRefreshToken());
            owner.prefsRepository.saveHasPhoneNumber(value.getHasPhoneNumber());
            Log.d("getSetting", "refreshToken-200");

            // init api service after refreshToken is ready
            // Reads the auth value after the token is saved, so the client built below carries the
            // current credentials.
            String xAuth = owner.prefsRepository.getXAuth();
            MainActivity activity = owner.mainActivity;
            // This static field is set before buildClient(activity) runs below, so the new client
            // is built after the token changes.
            ApiClients.xAuthToken = xAuth;
            GsonBuilder gsonBuilder = new GsonBuilder();
            // Lenient parsing lets the converter accept JSON that strict Gson would reject.
            gsonBuilder.setLenient();
            Gson gson = gsonBuilder.create();
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(ServerUrl.of("https://api.sampleapp.example/"));
            builder.client(ApiClients.buildClient(activity));
            retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory callAdapterFactory = retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create();
            // Lets service methods return RxJava2 types; the settings request below still uses a
            // plain Call with enqueue.
            builder.addCallAdapterFactory(callAdapterFactory);
            retrofit2.converter.gson.GsonConverterFactory converterFactory = retrofit2.converter.gson.GsonConverterFactory.create(gson);
            // This is the last builder step. The built client then replaces ApiClients.retrofit
            // for every user of that static field.
            builder.addConverterFactory(converterFactory);

            // load & cache setting
            (ApiClients.retrofit = builder.build()).create(SettingsApi.class).getSettingsCall().enqueue(new SettingCallback(owner));
        }
    }


    @Override
    public void onClientError(int code, BaseResponse baseResponse) {
        // The HTTP status of the error becomes the logout code; the cast assumes the view is a
        // DynamicHomeFragment.
        DynamicHomeFragment fragment = (DynamicHomeFragment) owner.view;
        fragment.handleLogout(code, baseResponse.getCode());
    }

    @Override
    public void onForbiddenError(BaseResponse baseResponse) {
        DynamicHomeFragment fragment = (DynamicHomeFragment) owner.view;
        // Forbidden errors always reach handleLogout with the fixed code 401, whatever their own
        // status was.
        fragment.handleLogout(401, baseResponse.getCode());
    }
}
