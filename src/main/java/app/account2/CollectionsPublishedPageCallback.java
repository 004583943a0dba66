/*
 * Pages through published collections from the offset it is given, which the draft callback sets
 * to zero. It stores each page in the local database and requests the next offset while pages come
 * back full. After the last, short page it shows a success message and hides the dialog's progress
 * view.
 */
package app.account2;

import android.view.View;

import com.mivero.R;
import com.mivero.domainv2.entities.enums.CollectionStatus;
import com.mivero.domainv2.entities.response.CollectionsResponse;
import com.mivero.ui.common.dialog.CollectionsDialog;

import app.api.ApiCallback;
import util.Toasts;

public class CollectionsPublishedPageCallback extends ApiCallback {

    public final CollectionsPresenter presenter;
    public final int offset;


    public CollectionsPublishedPageCallback(CollectionsPresenter presenter, int offset) {
        this.presenter = presenter;
        this.offset = offset;
    }

    @Override
    public void onSuccess(Object object) {
        CollectionsResponse response = (CollectionsResponse) object;
        presenter.collectionRepository.addCollectionsToDb(response.getCollections());
        // a full page means more published collections may follow
        if (response.getCollections().size() == presenter.PER_PAGE) {
            presenter.collectionRepository.getAllYoutopinCollection(offset + presenter.PER_PAGE, presenter.PER_PAGE, CollectionStatus.PUBLISHED.getWeight(),
                    new CollectionsPublishedPageCallback(presenter, offset + presenter.PER_PAGE));
        } else {
            // This cast reaches the dialog's activity and progress view. It runs once, when the
            // published pages run out, which ends the whole draft-then-published chain.
            CollectionsDialog dialog = (CollectionsDialog) presenter.view;
            Toasts.showMessage(dialog.getActivity(), R.string.success_do);
            dialog.progress.setVisibility(View.GONE);
        }
    }
}
