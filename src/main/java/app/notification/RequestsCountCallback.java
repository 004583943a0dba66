/*
 * Shows or hides the follow-requests row on the notification screen based on the pending-request
 * count. Zero hides the row; any other value, negative included, shows it with the count as text.
 * The presenter's view must be a NotificationFragment.
 */
package app.notification;

import android.view.View;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.response.CountResponse;
import com.mivero.ui.notification.NotificationFragment;

import java.util.Locale;

/**
 * Request count callback
 */
public class RequestsCountCallback extends ApiCallback{

    private final NotificationPresenter presenter;

    public RequestsCountCallback(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        CountResponse response = (CountResponse) data;
        NotificationView view = presenter.view;
        int count = response.getCount();
        NotificationFragment fragment = (NotificationFragment) view;
        if (count == 0) {
            fragment.rlRequests.setVisibility(View.GONE);
        } else {
            fragment.rlRequests.setVisibility(View.VISIBLE);
            // The count is formatted with the device locale, so its digits follow that locale's
            // numbering.
            fragment.tvCount.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(count)));
        }
    }
}
