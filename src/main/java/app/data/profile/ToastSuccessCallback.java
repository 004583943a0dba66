/*
 * On success, shows a success toast with the success_do string on the activity of the loader's
 * view. That view must be a PostsFragment, and getString needs the fragment to be attached.
 */
package app.data.profile;

import app.api.ApiCallback;
import util.Toasts;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import inputs.PostsFragment;

public class ToastSuccessCallback extends ApiCallback {
    public final ProfileFeedLoader loader;

    @Override
    public void onSuccess(Object body) {
        BaseResponse response = (BaseResponse) body;
        PostsFragment fragment = (PostsFragment) loader.view;
        Toasts.showSuccess(fragment.activity, fragment.getString(R.string.success_do));
    }

    public ToastSuccessCallback(ProfileFeedLoader loader) {
        this.loader = loader;
    }
}
