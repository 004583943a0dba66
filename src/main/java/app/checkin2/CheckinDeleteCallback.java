/*
 * After a check-in is deleted, shows a done toast on the check-in screen. It then finishes that
 * screen with RESULT_OK and returns, under "position", the position extra the screen was opened
 * with. Client and server errors both make the activity show its server error instead.
 */
package app.checkin2;

import android.app.Activity;
import android.content.Intent;

import app.api.ApiCallback;
import app.network.callback.ResponseCallback;
import util.Toasts;
import com.mivero.R;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.ui.checkin.CheckinActivity;

public class CheckinDeleteCallback extends ApiCallback
{
    public final CheckinPresenter presenter;

    public CheckinDeleteCallback(CheckinPresenter presenter, ResponseCallback callback)
    {
        super(callback);
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object response)
    {
        BaseResponse baseResponse = (BaseResponse) response;
        Activity context = (CheckinActivity) presenter.view;
        Toasts.showToast(context, context.getString(R.string.done_delete_checkin));
        Intent intent = new Intent();
        // If the launching intent carried no position extra, -1 is sent back.
        intent.putExtra("position", context.getIntent().getIntExtra("position", -1));
        context.setResult(Activity.RESULT_OK, intent);
        context.finish();
    }

    @Override
    public void onClientError(int status, BaseResponse response)
    {
        ((CheckinActivity) presenter.view).showServerError();
    }

    @Override
    public void onServerError(int status, BaseResponse response)
    {
        ((CheckinActivity) presenter.view).showServerError();
    }
}
