/*
 * Opens the journeys screen for one journey fetched from the notification screen. It wraps the
 * single returned journey in a one-item list and hands it to the fragment's navigator with the
 * fragment's activity. The presenter's view must be a NotificationFragment; a null view throws
 * here.
 */
package app.notification;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.notification.NotificationFragment;

import java.util.ArrayList;
import java.util.Objects;

public class JourneyCallback extends ApiCallback {
    private final NotificationPresenter presenter;

    public JourneyCallback(NotificationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(Object data) {
        JourneyResponse response = (JourneyResponse) data;
        NotificationView view = presenter.view;
        JourneyEntity journey = response.getJourney();
        NotificationFragment fragment = (NotificationFragment) view;
        Objects.requireNonNull(fragment);
        ArrayList<JourneyEntity> list = new ArrayList<>();
        list.add(journey);
        fragment.navigator.openJourneys(fragment.getActivity(), list);
    }
}
