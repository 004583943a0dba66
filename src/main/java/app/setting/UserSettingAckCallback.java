/*
 * ApiCallback whose success step only casts the result to BaseResponse, so a result of another
 * type throws ClassCastException.
 */
package app.setting;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

public class UserSettingAckCallback extends ApiCallback {

    public UserSettingAckCallback(final SettingManager settingManager, ResponseCallback baseView) {
        super(baseView);
    }

    @Override
    public void onSuccess(final Object data) {
        final BaseResponse response = (BaseResponse) data;
    }
}
