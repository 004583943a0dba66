/*
 * On success, removes the item at pageIndex from the loader's view, which must be a PostsFragment.
 * Server and client errors are both overridden with empty handlers, so a failed request leaves the
 * item in place and shows nothing.
 */
package app.data.profile;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import inputs.PostsFragment;

public class ProfilePageCallback extends ApiCallback {
    public final ProfileFeedLoader loader;
    /**
     * Fixed at construction and passed unchanged to removeItem; if the list shifts before the
     * response arrives, this index may refer to another item.
     */
    public final int pageIndex;

    public ProfilePageCallback(ProfileFeedLoader loader, ResponseCallback responseCallback, int pageIndex) {
        super(responseCallback);
        this.loader = loader;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
        ((PostsFragment) loader.view).removeItem(pageIndex);
    }

    @Override
    public void onServerError(int statusCode, BaseResponse errorResponse) {
        // Errors of this request are ignored.
    }

    @Override
    public void onClientError(int statusCode, BaseResponse errorResponse) {
        // Errors of this request are ignored.
    }
}
