/*
 * Ignores a successful response. It calls ApiCallback's no-argument constructor, so no view is
 * passed on.
 */
package app.admin.presenter;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;

public class JourneySilentCallback extends ApiCallback<BaseResponse> {

    public JourneySilentCallback(JourneysController controller) {
    }

    @Override
    public void onSuccess(BaseResponse response) {

    }

}
