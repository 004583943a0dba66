/*
 * Success callback for a like request that casts the result to BaseResponse and does nothing more.
 * The JourneyPresenter argument is dropped.
 */
package app.journey;

import com.mivero.domainv2.entities.response.BaseResponse;

import app.api.ApiCallback;

public class LikeResponseHandler extends ApiCallback {
    public LikeResponseHandler(JourneyPresenter listener) {
        super();
    }

    @Override
    public void onSuccess(Object o) {
        BaseResponse response = (BaseResponse) o;
    }
}
