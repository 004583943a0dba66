/*
 * Opens the journeys screen when a journey request succeeds, passing the single returned journey
 * through the fragment's navigator with the fragment's activity. presenter.view must be an
 * ExplorerFragment. Client errors are overridden with an empty body, so they show nothing and skip
 * the inherited handling.
 */
package explorer;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.JourneyEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.JourneyResponse;
import com.mivero.ui.explorer.ExplorerFragment;

import java.util.ArrayList;

public class JourneyAddCallback extends ApiCallback {
  public final ExplorerPresenter presenter;

  public JourneyAddCallback(ExplorerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    JourneyResponse response = (JourneyResponse) data;
    JourneyEntity journey = response.getJourney();
    ExplorerFragment fragment = (ExplorerFragment) presenter.view;
    // The single journey is wrapped in a one-element list for openJourneys.
    ArrayList<JourneyEntity> journeys = new ArrayList<>();
    journeys.add(journey);
    fragment.navigator.openJourneys(fragment.getActivity(), journeys);
  }

  @Override
  public void onClientError(int code, BaseResponse err) {

  }

}
