/*
 * After a home refresh request succeeds, finishes loading only when finishLoading is true: it
 * hides the fragment's main progress bar and starts a new journey. When it is false, the reply is
 * ignored.
 */
package app.home.callbacks;

import android.view.View;

import app.api.ApiCallback;
import com.mivero.ui.home.DynamicHomeFragment;

public class HomeRefreshCallback extends ApiCallback {
    public final boolean finishLoading;
    public final HomeCallbackHolder holder;

    public HomeRefreshCallback(HomeCallbackHolder holder, boolean finishLoading) {
        super();
        this.holder = holder;
        this.finishLoading = finishLoading;
    }

    @Override
    public void onSuccess(Object o) {
        if (finishLoading) {
            DynamicHomeFragment v = (DynamicHomeFragment) holder.view;
            v.pbMain.setVisibility(View.GONE);
            v.navigator.startNewJourney(v.getActivity());
        }
    }

}
