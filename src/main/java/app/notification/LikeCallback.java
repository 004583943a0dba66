/*
 * When a like on a notification's post succeeds, records in shared preferences that the post is
 * liked, keyed by the post id given at construction. Client errors go only to the base ApiCallback
 * handling, set up with the view passed in.
 */
package app.notification;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.entities.response.BaseResponse;

/**
 * like journey callback
 */
public class LikeCallback extends ApiCallback {
    private final NotificationPresenter presenter;
    private final String postId;

    /**
     * Default constructor
     *
     * @param presenter ref
     */
    public LikeCallback(NotificationPresenter presenter, ResponseCallback view, String postId) {
        super(view);
        this.presenter = presenter;
        this.postId = postId;
    }

    @Override
    public void onSuccess(Object data) {
        BaseResponse response = (BaseResponse) data;
        presenter.prefsRepository.setNotificationPostLiked(postId, true);
    }

    @Override
    public void onClientError(int code, BaseResponse errorBody) {
        super.onClientError(code, errorBody);

    }
}
