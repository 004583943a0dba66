/*
 * Does nothing on success. It uses ApiCallback's no-argument constructor, so no view is given for
 * error handling.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;

public class JourneyNoOpCallback extends ApiCallback<BaseResponse> {

    public JourneyNoOpCallback(JourneysController controller) {
    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

}
