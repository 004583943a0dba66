/*
 * On success, only checks that the presenter still has a view. Objects.requireNonNull throws
 * NullPointerException if it is null. The response is cast but not otherwise used.
 */
package app.collection3;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;

import java.util.Objects;

public class PublishedRefreshCallback extends ApiCallback {
    public final PublishedCollectionsPresenter presenter;

    public PublishedRefreshCallback(PublishedCollectionsPresenter copOfPresenter) {
        this.presenter = copOfPresenter;
    }

    @Override
    public void onSuccess(Object response) {
        BaseResponse baseResponse = (BaseResponse) response;
        Objects.requireNonNull(presenter.view);
    }
}
