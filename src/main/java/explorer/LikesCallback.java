/*
 * Appends the users from a likes response to the fragment's friends adapter. Only onSuccess is
 * overridden, so errors keep the inherited ApiCallback handling.
 */
package explorer;

import app.api.ApiCallback;

import com.mivero.domainv2.entities.common.UserEntity;
import com.mivero.domainv2.entities.response.LikesResponse;
import com.mivero.ui.explorer.ExplorerFragment;

import java.util.ArrayList;

public class LikesCallback extends ApiCallback {
  public final ExplorerPresenter presenter;

  public LikesCallback(ExplorerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(Object data) {
    LikesResponse response = (LikesResponse) data;
    ArrayList<UserEntity> likes = response.getLikes();
    ((ExplorerFragment) presenter.view).friendsAdapter.addUsers(likes);
  }
}
