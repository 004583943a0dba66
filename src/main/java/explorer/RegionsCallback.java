/*
 * Rebuilds the fragment's region list from a regions response: it clears the list, puts a friends
 * entry first, then appends the server results in their order. Client errors are ignored.
 */
package explorer;

import app.api.ApiCallback;

import com.mivero.R;
import com.mivero.domainv2.entities.common.RegionEntity;
import com.mivero.domainv2.entities.response.BaseResponse;
import com.mivero.domainv2.entities.response.RegionsResponse;
import com.mivero.ui.explorer.ExplorerFragment;

import java.util.ArrayList;

public class RegionsCallback extends ApiCallback {
  public final ExplorerPresenter presenter;

  public RegionsCallback(ExplorerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    RegionsResponse response = (RegionsResponse) data;
    ArrayList<RegionEntity> results = response.getResults();
    ExplorerFragment fragment = (ExplorerFragment) presenter.view;
    // Clearing first keeps repeated responses from piling up; e.g. three results always give four
    // entries, with friends at index 0.
    fragment.regions.clear();
    // The first entry is the "friends" pseudo-region.
    RegionEntity entity = new RegionEntity();
    // The name and the English name both take the localized friends string.
    entity.setName(fragment.getString(R.string.friends));
    entity.setEnName(fragment.getString(R.string.friends));
    fragment.regions.add(entity);
    fragment.regions.addAll(results);
  }

  @Override
  public void onClientError(int code, BaseResponse err) {

  }

}
