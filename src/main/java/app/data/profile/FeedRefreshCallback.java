/*
 * On success, asks the loader's view to reload its check-ins; that view must already be a
 * PostsFragment when the response arrives.
 */
package app.data.profile;

import app.api.ApiCallback;
import com.mivero.domainv2.entities.response.BaseResponse;
import inputs.PostsFragment;

public class FeedRefreshCallback extends ApiCallback {
    public final ProfileFeedLoader loader;


    public FeedRefreshCallback(ProfileFeedLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
        ((PostsFragment) loader.view).reloadCheckins();
    }
}
