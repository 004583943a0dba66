package app.api;

import com.mivero.domainv2.entities.common.SettingEntity;
import com.mivero.domainv2.entities.request.ChangeProfilePrivacyRequest;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.SettingResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * Settings read and write against the same path.
 */
public interface SettingsApi {
    @GET("um/v1/settings")
    Observable<Response<SettingResponse>> getSettings();

    /**
     * Same endpoint as getSettings, but returns a plain Call with the body type only. It can be
     * executed synchronously, and HTTP errors surface through Call's Response rather than Observable.
     */
    @GET("um/v1/settings")
    Call<SettingResponse> getSettingsCall();

    @PUT("um/v1/settings")
    Observable<Response<BaseResponse>> updateSettings(@Body SettingEntity settingEntity);

    @PUT("um/v1/profiles/privacy")
    Observable<Response<BaseResponse>> updatePrivacy(
            @Body ChangeProfilePrivacyRequest privacyEntity);

}
