/*
 * On success, tells the loader's view to reload its check-ins; the view is cast to PostsFragment,
 * so it must be one by then.
 */
package app.data.profile;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import inputs.PostsFragment;

public class FeedReloadCallback extends ApiCallback {
    public final ProfileFeedLoader loader;

    public FeedReloadCallback(ProfileFeedLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse baseResponse = (BaseResponse) body;
        ((PostsFragment) loader.view).reloadCheckins();
    }
}
