/*
 * Handles a successful account activation for the explorer screen. When the response carries a
 * refresh token, the token and the phone-number flag go into the presenter's preferences and the
 * app restarts from the splash screen. Client and forbidden errors are overridden to do nothing.
 */
package explorer;

import android.app.Activity;
import android.content.Intent;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;

import com.mivero.domainv2.SharedPrefsRepository;
import com.mivero.domainv2.entities.response.ActivateResponse;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.explorer.ExplorerFragment;
import com.mivero.ui.splash.SplashActivity;

public class ActivateResponseCallback extends ApiCallback<ActivateResponse> {
    public final ExplorerPresenter owner;

    public ActivateResponseCallback(ExplorerPresenter owner, ResponseCallback callback, SharedPrefsRepository prefs) {
        super(callback, prefs);
        this.owner = owner;
    }

    @Override
    public void onSuccess(ActivateResponse activateResponse) {
        // A null refresh token leaves the stored preferences and the current screen untouched.
        if (activateResponse.getRefreshToken() != null) {
            owner.prefs.saveRefreshToken(activateResponse.getRefreshToken());
            owner.prefs.saveHasPhoneNumber(activateResponse.getHasPhoneNumber());
            Activity activity = ((ExplorerFragment) owner.view).getActivity();
            Intent intent = new Intent(activity, SplashActivity.class);
            // NEW_TASK lets the splash screen open as a fresh task, so the current activity can be
            // finished straight after starting it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
            activity.finish();
            Runtime.getRuntime().exit(0);
            owner.prefs.removeCache("sentFirebaseToken");
        }
    }

    @Override
    public void onClientError(int statusCode, BaseResponse response) { }
    @Override
    public void onForbiddenError(BaseResponse response) { }
}
